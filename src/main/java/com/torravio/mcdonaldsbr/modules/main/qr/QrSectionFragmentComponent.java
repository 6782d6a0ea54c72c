/*
 * Dagger subcomponent for the QR section, scoped per section: it injects a QrSectionFragment and
 * exposes a PermissionChecker from its graph.
 */
package com.torravio.mcdonaldsbr.modules.main.qr;

import com.torravio.ggglib.permissions.PermissionChecker;
import com.torravio.mcdonaldsbr.di.anotations.PerSection;
import com.torravio.mcdonaldsbr.modules.main.SectionComponent;

import dagger.Subcomponent;

@PerSection @Subcomponent(modules = QrSectionFragmentModule.class) public interface QrSectionFragmentComponent extends SectionComponent {

  void injectQrSectionFragment(QrSectionFragment qrSectionFragment);

  PermissionChecker providePermissionChecker();
}
