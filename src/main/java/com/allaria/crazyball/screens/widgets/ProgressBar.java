package com.allaria.crazyball.screens.widgets;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

public class ProgressBar extends Widget {

	private float percent = 0;
	private ShapeRenderer shapeRenderer;

	public ProgressBar() {
		shapeRenderer = new ShapeRenderer();
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		// The batch is flushed first, so its queued sprites do not cover the bar. Takes the batch's
		// projection so the rectangle is drawn in the same coordinates as the batch.
		batch.end();
		shapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());
		shapeRenderer.begin(ShapeRenderer.ShapeType.FilledRectangle);
		shapeRenderer.setColor(Color.GREEN);
		// percent is a fraction of width: with width 80, 0.5 fills 40 pixels.
		shapeRenderer.filledRect(x, y, width * percent, height);
		shapeRenderer.end();
		batch.begin();
	}

	public void setValue(float percent) {
		this.percent = percent;
	}

	public void dispose() {
		shapeRenderer.dispose();
	}

}
