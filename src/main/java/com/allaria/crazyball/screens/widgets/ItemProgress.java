/*
 * Shows an item's texture as a 20 by 20 icon beside an 80 by 12 bar; each act call reads the
 * item's effect percent and pushes it to the bar.
 */
package com.allaria.crazyball.screens.widgets;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.tablelayout.Table;
import com.allaria.crazyball.game.items.Item;

public class ItemProgress extends Table {

	private Item item;
	private ProgressBar progress;

	public ItemProgress(Item item) {
		this.item = item;
		this.progress = new ProgressBar();
		add(new Image(item.getTexture())).size(20, 20).padRight(5);
		add(progress).size(80, 12);
		pack();
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		setValue(item.getEffect().getPercent());
	}

	public void setValue(float percent) {
		// Negative percents are clamped to zero, so an overshooting effect still reaches the
		// removal branch below.
		percent = Math.max(percent, 0);
		progress.setValue(percent);
		// the widget removes itself, and releases its bar, once the item's effect has run out
		if (percent <= 0) {
			remove();
			progress.dispose();
		}
	}
}
