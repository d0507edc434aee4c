package com.swarmconnect;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the Swarm SDK: a leaderboard that keeps the scores submitted to it in memory and
 * logs them when shown.
 */
public class SwarmLeaderboard {
    public interface GotLeaderboardCB {
        void gotLeaderboard(SwarmLeaderboard leaderboard);
    }

    private static final Map<Integer, SwarmLeaderboard> boards = new TreeMap<>();

    private final int id;
    private final List<Float> scores = new ArrayList<>();

    private SwarmLeaderboard(int id) {
        this.id = id;
    }

    /**
     * Hands back the board of that id, the same one on every call.
     */
    public static void getLeaderboardById(int id, GotLeaderboardCB callback) {
        if (!boards.containsKey(id)) {
            boards.put(id, new SwarmLeaderboard(id));
        }
        callback.gotLeaderboard(boards.get(id));
    }

    public void submitScore(float score) {
        scores.add(score);
    }

    public void showLeaderboard() {
        Log.i(Swarm.TAG, "leaderboard " + id + ": " + scores);
    }

    static void showAll() {
        for (SwarmLeaderboard board : boards.values()) {
            board.showLeaderboard();
        }
    }
}
