package com.swarmconnect.delegates;

import com.swarmconnect.SwarmActiveUser;

/**
 * Stand-in for the Swarm SDK: told how a sign-in goes.
 */
public interface SwarmLoginListener {
    void loginStarted();

    void loginCanceled();

    void userLoggedIn(SwarmActiveUser user);

    void userLoggedOut();
}
