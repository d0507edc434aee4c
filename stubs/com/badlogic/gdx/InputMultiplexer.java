package com.badlogic.gdx;

/**
 * Stand-in for libGDX 0.9.x: hands each event to its processors in turn until one handles it.
 */
public class InputMultiplexer implements InputProcessor {
    private interface Event {
        boolean send(InputProcessor processor);
    }

    /**
     * Processors are fixed here at construction; libGDX's InputMultiplexer also lets them be added
     * and removed later.
     */
    private final InputProcessor[] processors;

    public InputMultiplexer(InputProcessor... processors) {
        this.processors = processors;
    }

    private boolean send(Event event) {
        for (InputProcessor processor : processors) {
            if (event.send(processor)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean keyDown(int keycode) {
        return send(p -> p.keyDown(keycode));
    }

    @Override
    public boolean keyUp(int keycode) {
        return send(p -> p.keyUp(keycode));
    }

    @Override
    public boolean keyTyped(char character) {
        return send(p -> p.keyTyped(character));
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        return send(p -> p.touchDown(x, y, pointer, button));
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        return send(p -> p.touchUp(x, y, pointer, button));
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        return send(p -> p.touchDragged(x, y, pointer));
    }

    @Override
    public boolean touchMoved(int x, int y) {
        return send(p -> p.touchMoved(x, y));
    }

    @Override
    public boolean scrolled(int amount) {
        return send(p -> p.scrolled(amount));
    }
}
