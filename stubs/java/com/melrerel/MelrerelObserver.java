// Stand-in for the Melrerel push SDK's observer (the SDK's core is not in the project and no registry serves it):
// only the callbacks the project's code implements and calls.
package com.melrerel;

public interface MelrerelObserver {
    void onMessagesUpdateCompleted();

    void onGeoRegistrationFailure();

    void onRegistrationCompleted();

    void onRegistrationFailure();
}
