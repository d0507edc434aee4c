package com.swarmconnect;

/**
 * Stand-in for the Swarm SDK: the signed-in user.
 */
public class SwarmActiveUser {
    public final String username;

    SwarmActiveUser(String username) {
        this.username = username;
    }
}
