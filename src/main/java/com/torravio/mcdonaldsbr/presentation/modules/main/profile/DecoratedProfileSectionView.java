/*
 * Wraps another ProfileSectionView and forwards each call to it unchanged. Every method except
 * initUi packs its call into an anonymous Runnable and hands it to the ThreadSpec, so the
 * ThreadSpec decides where and when the wrapped view runs it. The arguments are captured as final
 * references, not copies, so a User changed after the call but before the Runnable runs reaches
 * the wrapped view in its changed state. No method adds logic of its own: there is no filtering,
 * merging or reordering beyond what the ThreadSpec does.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main.profile;

import com.torravio.mcdonaldsbr.domain.entities.Country;
import com.torravio.mcdonaldsbr.domain.entities.user.User;
import com.torravio.mcdonaldsbr.presentation.validator.ErrorValidator;

import java.util.List;

import com.torravio.threaddecoratedview.views.ThreadSpec;
import com.torravio.threaddecoratedview.views.qualifiers.DoNotStrip;

@DoNotStrip
public class DecoratedProfileSectionView implements ProfileSectionView {
    /**
     * Receives every forwarded call; all behaviour visible to the user comes from this view.
     */
    private final ProfileSectionView undecoratedView;
    /**
     * Runs each deferred Runnable; the order and the thread follow entirely from its execute
     * method.
     */
    private final ThreadSpec threadSpec;

    @DoNotStrip
    public DecoratedProfileSectionView(ProfileSectionView undecoratedView, ThreadSpec threadSpec) {
        this.undecoratedView = undecoratedView;
        this.threadSpec = threadSpec;
    }
    /**
     * Unlike every other method, this calls straight through on the caller's thread, so the UI
     * setup has finished when initUi returns.
     */
    @Override public void initUi() {
        undecoratedView.initUi();
    }
    @Override public void goToNewLogin() {
        // Whether goToNewLogin has run by the time execute returns depends on the ThreadSpec, so
        // callers must not count on the navigation having happened.
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.goToNewLogin();
            }
        });
    }
    @Override public void setUserToReadView(final User user, final String stringUri) {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.setUserToReadView(user, stringUri);
            }
        });
    }
    @Override public void changeToEditView(final boolean isEditMode, final User user) {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.changeToEditView(isEditMode, user);
            }
        });
    }
    @Override public void showAlertConfirmation() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showAlertConfirmation();
            }
        });
    }
    /**
     * The two showError overloads differ only in argument type, and each forwards to the matching
     * overload on the wrapped view.
     */
    @Override public void showError(final List<ErrorValidator> errorsValidator) {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showError(errorsValidator);
            }
        });
    }
    @Override public void showError(final String message) {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showError(message);
            }
        });
    }
    @Override public void showAlertSession(final String errorMessage) {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showAlertSession(errorMessage);
            }
        });
    }
    @Override public void showErrorHash(final String errorMessage) {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showErrorHash(errorMessage);
            }
        });
    }
    @Override public void fillCountriesSpinner(final List<Country> list, final User user) {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.fillCountriesSpinner(list, user);
            }
        });
    }
    /**
     * The enum value passes through unchanged, so the wrapped view sees which presenter operation
     * lacked a connection.
     */
    @Override
    public void showNoConnectionError(final ProfileSectionPresenter.NoConnectionProfileSection noConnectionProfileSection) {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showNoConnectionError(noConnectionProfileSection);
            }
        });
    }
    @Override public void showLoading() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showLoading();
            }
        });
    }
    @Override public void hideLoading() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.hideLoading();
            }
        });
    }
    @Override public void menuItemDoneVisible(final boolean isVisible) {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.menuItemDoneVisible(isVisible);
            }
        });
    }
    @Override public void updateInfo(final User user) {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.updateInfo(user);
            }
        });
    }
    /**
     * Like the others, this is deferred, so when the presenter calls goToNewLogin and then
     * sendLogoutInfo, both reach the wrapped view in the order the ThreadSpec runs them.
     */
    @Override public void sendLogoutInfo() {
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.sendLogoutInfo();
            }
        });
    }
}
