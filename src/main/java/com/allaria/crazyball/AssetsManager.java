/*
 * Loads the game's textures, UI skin, sounds, music and font through one shared libGDX
 * AssetManager and hands them out. init blocks until the texture atlas and skin texture are
 * loaded, caches the named atlas regions in fields, then only queues the audio and font. Those
 * queued files finish loading either step by step through update or on demand in getAsset, which
 * the audio and font getters use. The single instance is created lazily by getInstance and dropped
 * by clear, so the texture getters return null on any instance that has not yet run init.
 * Explosion effects bypass the manager and are built fresh from a particle file on every call.
 */
package com.allaria.crazyball;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class AssetsManager {
    private final static String SOUND_GAME = "data/sound_game.ogg";
    private final static String SOUND_COLLECT_ITEM = "data/collect_item.ogg";
    private final static String SOUND_EXPLOSION = "data/explosion.ogg";
    private final static String SOUND_SHOCK_WALL = "data/shock_wall.ogg";
    private final static String SOUND_SCORES = "data/scores.ogg";
    private final static String FONT = "data/bradbunr.fnt";
    private final static String uiSkinData = "data/uiskin.json";
    private final static String uiSkinTexture = "data/uiskin.png";
    /**
     * Null until the first getInstance call, and null again after clear.
     */
    private static AssetsManager instance = null;
    private AssetManager manager = new AssetManager();
    /**
     * Both handles come from Gdx.files when the instance is constructed, so libGDX must already be
     * running by then; the directory is where the particle file's images are read from.
     */
    private FileHandle explosionFile = Gdx.files.internal("data/explosion.txt");
    private FileHandle dataDir = Gdx.files.internal("data");
    private Skin skin;
    private BitmapFont smallFont;
    private TextureAtlas atlas;
    private TextureRegion starTexture;
    private TextureRegion mushroomTexture;
    private TextureRegion lifeTexture;
    private TextureRegion invisibilityTexture;
    private TextureRegion ballTexture;
    private TextureRegion enemyTexture;
    private TextureRegion boardTexture;
    private TextureRegion restartButtonTexture;
    private TextureRegion nextButtonTexture;
    private TextureRegion menuButtonTexture;
    private TextureRegion closeButtonTexture;
    private TextureRegion facebookButtonTexture;
    private TextureRegion playButtonTexture;
    private TextureRegion playAdvancedButtonTexture;
    private TextureRegion scoresButtonTexture;
    private TextureRegion quitButtonTexture;
    private TextureRegion titleTexture;

    /**
     * After clear, the next call builds a new instance with an empty manager, whose regions stay
     * null until init runs on it.
     */
    public static AssetsManager getInstance() {
        if (instance == null) {
            instance = new AssetsManager();
        }
        return instance;
    }

    public void init() {
        manager.load("data/pack", TextureAtlas.class);
        manager.load(uiSkinTexture, Texture.class);
        // finishLoading blocks until everything queued so far is loaded, because the skin and the
        // atlas regions below are read from these assets immediately.
        manager.finishLoading();
        skin = new Skin(Gdx.files.internal(uiSkinData), manager.get(uiSkinTexture, Texture.class));

        atlas = manager.get("data/pack", TextureAtlas.class);

        // findRegion returns null for a name the atlas lacks, so a missing region only shows up
        // later as a null from its getter.
        enemyTexture = atlas.findRegion("enemy");
        ballTexture = atlas.findRegion("ball");
        mushroomTexture = atlas.findRegion("mushroom");
        starTexture = atlas.findRegion("star");
        lifeTexture = atlas.findRegion("life");
        invisibilityTexture = atlas.findRegion("invisibility");
        boardTexture = atlas.findRegion("board");
        restartButtonTexture = atlas.findRegion("restartButton");
        nextButtonTexture = atlas.findRegion("nextButton");
        menuButtonTexture = atlas.findRegion("menuButton");
        closeButtonTexture = atlas.findRegion("closeButton");
        facebookButtonTexture = atlas.findRegion("facebookButton");
        playButtonTexture = atlas.findRegion("playButton");
        playAdvancedButtonTexture = atlas.findRegion("playAdvancedButton");
        scoresButtonTexture = atlas.findRegion("scoresButton");
        quitButtonTexture = atlas.findRegion("quitButton");
        titleTexture = atlas.findRegion("title");

        // Nothing queued here is loaded yet when init returns.
        initGameAssets();
    }

    /**
     * Only queues the music, the four sounds and the font and returns at once; loading proceeds
     * through update or is forced by getAsset.
     */
    public void initGameAssets() {
        manager.load(SOUND_GAME, Music.class);
        manager.load(SOUND_EXPLOSION, Sound.class);
        manager.load(SOUND_SCORES, Sound.class);
        manager.load(SOUND_COLLECT_ITEM, Sound.class);
        manager.load(SOUND_SHOCK_WALL, Sound.class);
        manager.load(FONT, BitmapFont.class);
    }

    /**
     * Each call parses the particle file and loads its images again, so the returned effect owns
     * its own images and must be disposed by whoever keeps it; only pt.x and pt.y are used.
     */
    public ParticleEffect createExplosionEffect(Vector3 pt) {
        ParticleEffect explosionEffect = new ParticleEffect();
        explosionEffect.load(explosionFile, dataDir);
        explosionEffect.setPosition(pt.x, pt.y);
        return explosionEffect;
    }

    public TextureRegion getStarTexture() {
        return starTexture;
    }

    public TextureRegion getMushroomTexture() {
        return mushroomTexture;
    }

    public TextureRegion getLifeTexture() {
        return lifeTexture;
    }

    public TextureRegion getInvisibilityTexture() {
        return invisibilityTexture;
    }

    public TextureRegion getBallTexture() {
        return ballTexture;
    }

    public TextureRegion getEnemyTexture() {
        return enemyTexture;
    }

    public TextureRegion getBoardTexture() {
        return boardTexture;
    }

    public TextureRegion getRestartButtonTexture() {
        return restartButtonTexture;
    }

    public TextureRegion getNextButtonTexture() {
        return nextButtonTexture;
    }

    public TextureRegion getMenuButtonTexture() {
        return menuButtonTexture;
    }

    public TextureRegion getCloseButtonTexture() {
        return closeButtonTexture;
    }

    public TextureRegion getFacebookButtonTexture() {
        return facebookButtonTexture;
    }

    public TextureRegion getPlayButtonTexture() {
        return playButtonTexture;
    }

    public TextureRegion getPlayAdvancedButtonTexture() {
        return playAdvancedButtonTexture;
    }

    public TextureRegion getScoresButtonTexture() {
        return scoresButtonTexture;
    }

    public TextureRegion getQuitButtonTexture() {
        return quitButtonTexture;
    }

    /**
     * The audio getters go through getAsset, so a call made before its queued file has loaded
     * waits for it instead of failing.
     */
    public Music getSoundGame() {
        return getAsset(SOUND_GAME, Music.class);
    }

    public Sound getSoundScores() {
        return getAsset(SOUND_SCORES, Sound.class);
    }

    public Sound getCollectItem() {
        return getAsset(SOUND_COLLECT_ITEM, Sound.class);
    }

    public Sound getSoundShockWall() {
        return getAsset(SOUND_SHOCK_WALL, Sound.class);
    }

    public Sound getSoundExplosion() {
        return getAsset(SOUND_EXPLOSION, Sound.class);
    }

    public Skin getSkin() {
        return skin;
    }

    /**
     * Returns the asset if loaded. Otherwise it queues it and advances loading one update step at a
     * time until the asset is reported loaded. The caller waits for that.
     */
    public <T> T getAsset(String fileName, Class<T> type) {
        T asset;
        if (manager.isLoaded(fileName, type)) {
            asset = manager.get(fileName, type);
        } else {
            manager.load(fileName, type);
            // Each update works on the manager's queue in order, so this loop may also load other
            // assets queued ahead of the requested one before it ends.
            while (!manager.isLoaded(fileName, type)) {
                manager.update();
            }
            asset = manager.get(fileName, type);
        }
        return asset;
    }

    /**
     * manager.clear unloads and disposes every asset it holds, so regions, skin and sounds handed
     * out earlier refer to disposed resources afterwards.
     */
    public static void clear() {
        if (instance != null) {
            instance.manager.clear();
            instance = null;
        }
    }

    /**
     * Advances queued loading by one step per call, letting the files queued by initGameAssets
     * load across repeated calls without blocking a getter.
     */
    public void update() {
        manager.update();
    }

    public TextureRegion getTitleTexture() {
        return titleTexture;
    }

    /**
     * The manager returns the same BitmapFont object on each call, so setting the 0.5 scale here
     * changes that font for every other user of it as well.
     */
    public BitmapFont getSmallFont() {
        smallFont = getAsset(FONT, BitmapFont.class);
        smallFont.setScale(0.5f);
        return smallFont;
    }
}
