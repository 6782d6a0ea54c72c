/*
 * The contract for the profile screen that ProfileSectionPresenter drives through getView().
 * DecoratedProfileSectionView implements it by forwarding calls through a ThreadSpec.
 * NullProfileSectionView implements it with no-ops. Every method returns void, so the view only
 * receives commands and never feeds data back to the presenter through these calls.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main.profile;

import com.torravio.mcdonaldsbr.domain.entities.Country;
import com.torravio.mcdonaldsbr.domain.entities.user.User;
import com.torravio.mcdonaldsbr.presentation.validator.ErrorValidator;

import java.util.List;

import com.torravio.threaddecoratedview.views.qualifiers.ThreadDecoratedView;

@ThreadDecoratedView
public interface ProfileSectionView {
    void initUi();
    void goToNewLogin();
    void setUserToReadView(User user, String stringUri);
    /**
     * The presenter passes true only from setEditMode(true). The user may be null if it has not
     * been loaded yet.
     */
    void changeToEditView(boolean isEditMode, User user);
    void showAlertConfirmation();
    void showError(List<ErrorValidator> errorsValidator);
    void showError(String message);
    /**
     * The presenter passes a fixed key here, not a server message.
     */
    void showAlertSession(String errorMessage);
    void showErrorHash(String errorMessage);
    /**
     * The presenter passes its current user field with the countries.
     */
    void fillCountriesSpinner(List<Country> countries, User user);
    void showNoConnectionError(ProfileSectionPresenter.NoConnectionProfileSection noConnectionProfileSection);
    void showLoading();
    void hideLoading();
    void menuItemDoneVisible(boolean isVisible);

    /**
     * Called after a successful save with the user the server returned.
     */
    void updateInfo(User user);

    void sendLogoutInfo();
}
