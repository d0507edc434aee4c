/*
 * Pools particle effects for explosions and draws the running ones. create(point, camera) starts
 * five effects around a world point converted to screen coordinates. drawEffects, called each
 * frame, draws the running effects and moves finished ones back into the pool. The constructor
 * fills the pool with ten effects; alloc builds a new one when the pool is empty, and release
 * accepts any effect, so the pool can grow past ten.
 */
package com.allaria.crazyball;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

public class ExplosionManager {
    private int bufferSize = 10;
    private Stack<ParticleEffect> buffer = new Stack<>();
    private Vector3 startPt = new Vector3(0, 0, 0);
    private List<ParticleEffect> effects = new ArrayList<>();

    public ExplosionManager() {
        for (int i = 0; i < bufferSize; i++) {
            buffer.push(create());
        }
    }

    private ParticleEffect create() {
        return AssetsManager.getInstance().createExplosionEffect(startPt);
    }

    public ParticleEffect alloc() {
        return !buffer.empty() ? buffer.pop() : create();
    }

    public void release(ParticleEffect explosion) {
        buffer.push(explosion);
    }

    /**
     * Each effect loaded its own images, so both the pooled and the running ones release them here.
     */
    public void dispose() {
        for (ParticleEffect effect : buffer) {
            effect.dispose();
        }
        for (ParticleEffect effect : effects) {
            effect.dispose();
        }
    }

    /**
     * point.add changes the caller's vector and the offsets add up: starting at (x,y) the effects
     * sit at (x,y), (x,y-2), (x-2,y-2), (x,y) and (x-2.5,y+2), and the caller's vector ends at
     * (x-2.5,y+2).
     */
    public void create(Vector2 point, Camera camera) {
        createExplosionEffect(point, camera);
        createExplosionEffect(point.add(0, -2), camera);
        createExplosionEffect(point.add(-2, 0), camera);
        createExplosionEffect(point.add(2, 2), camera);
        createExplosionEffect(point.add(-2.5f, 2), camera);
    }

    private void createExplosionEffect(Vector2 point, Camera camera) {
        Vector3 pt = new Vector3(point.x, point.y, 0);
        // project turns the world point into window coordinates in place, so the effect is
        // positioned in screen space.
        camera.project(pt);
        ParticleEffect effect = alloc();
        effect.setPosition(pt.x, pt.y);
        effect.start();
        effects.add(effect);
    }

    public void drawEffects(SpriteBatch batch, float delta) {
        for (Iterator<ParticleEffect> it = effects.iterator(); it.hasNext(); ) {
            ParticleEffect effect = it.next();
            // Removing through the iterator lets a finished effect leave the list during the loop
            // without a ConcurrentModificationException.
            if (effect.isComplete()) {
                it.remove();
                this.release(effect);
            } else {
                // Dividing delta by 1.3 runs the effects at about 77% speed.
                effect.draw(batch, delta / 1.3f);
            }
        }
    }
}
