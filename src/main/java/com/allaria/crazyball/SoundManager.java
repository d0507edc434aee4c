/*
 * Plays the game's music and sound effects through one eagerly created shared instance, looking
 * each asset up from AssetsManager on every call. Effects play once at the given volume; the music
 * loops at half volume.
 */
package com.allaria.crazyball;

import com.badlogic.gdx.audio.Sound;

public class SoundManager {

    private static SoundManager instance = new SoundManager();

    private SoundManager() {
    }

    /**
     * Each call starts a new playback of the sound.
     */
    private void playSound(Sound sound, float volume) {
        sound.play(volume);
    }

    public static SoundManager getInstance() {
        return instance;
    }

    /**
     * Looping and volume are set again on every call, just before play.
     */
    public void playSoundGame() {
        AssetsManager.getInstance().getSoundGame().setLooping(true);
        AssetsManager.getInstance().getSoundGame().setVolume(0.5f);
        AssetsManager.getInstance().getSoundGame().play();
    }

    public void pauseSoundGame() {
        AssetsManager.getInstance().getSoundGame().pause();
    }

    public void stopSoundGame() {
        AssetsManager.getInstance().getSoundGame().stop();
    }


    public void playSoundExplosion(float volume) {
        playSound(AssetsManager.getInstance().getSoundExplosion(), volume);
    }

    public void playCollectItem(float volume) {
        playSound(AssetsManager.getInstance().getCollectItem(), volume);
    }

    public void playSoundScores(float volume) {
        playSound(AssetsManager.getInstance().getSoundScores(), volume);
    }

    public void playSoundShockWall(float volume) {
        playSound(AssetsManager.getInstance().getSoundShockWall(), volume);
    }

}
