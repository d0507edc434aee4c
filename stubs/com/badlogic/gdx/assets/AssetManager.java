package com.badlogic.gdx.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for libGDX 0.9.x: queues assets by file name and loads them, one per update, by
 * reading the file into the asset type's FileHandle constructor.
 */
public class AssetManager {
    private final Map<String, Class<?>> queue = new LinkedHashMap<>();
    private final Map<String, Object> assets = new HashMap<>();

    public void load(String fileName, Class<?> type) {
        if (!assets.containsKey(fileName)) {
            // A second load of a queued name with another type is dropped silently here, where
            // libGDX throws.
            queue.putIfAbsent(fileName, type);
        }
    }

    /**
     * Loads the next queued asset; true once the queue is empty.
     */
    public boolean update() {
        Iterator<Map.Entry<String, Class<?>>> it = queue.entrySet().iterator();
        if (it.hasNext()) {
            Map.Entry<String, Class<?>> next = it.next();
            it.remove();
            assets.put(next.getKey(), read(next.getKey(), next.getValue()));
        }
        return queue.isEmpty();
    }

    private static Object read(String fileName, Class<?> type) {
        try {
            return type.getConstructor(FileHandle.class).newInstance(Gdx.files.internal(fileName));
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Couldn't load asset: " + fileName, e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("No loader for " + type.getName(), e);
        }
    }

    public void finishLoading() {
        while (!update()) {
        }
    }

    public boolean isLoaded(String fileName, Class<?> type) {
        return type.isInstance(assets.get(fileName));
    }

    public <T> T get(String fileName, Class<T> type) {
        if (!isLoaded(fileName, type)) {
            throw new RuntimeException("Asset not loaded: " + fileName);
        }
        return type.cast(assets.get(fileName));
    }

    public void clear() {
        // Loaded assets are dropped without being disposed, unlike libGDX, whose clear disposes
        // each one.
        queue.clear();
        assets.clear();
    }
}
