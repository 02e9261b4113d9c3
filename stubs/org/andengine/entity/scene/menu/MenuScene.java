/*
 * Stand-in for AndEngine's MenuScene: a child scene of menu items. A touch down on an item selects
 * it, and the touch up on the same item clicks it. Nothing is drawn.
 */
package org.andengine.entity.scene.menu;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

public class MenuScene extends Scene {
	private final ArrayList<IMenuItem> mMenuItems = new ArrayList<IMenuItem>();
	private IOnMenuItemClickListener mOnMenuItemClickListener;
	private IMenuItem mSelectedMenuItem;

	public MenuScene(final Camera pCamera) {
	}

	public void addMenuItem(final IMenuItem pMenuItem) {
		mMenuItems.add(pMenuItem);
		attachChild(pMenuItem);
	}

	public void buildAnimations() {
	}

	public void setOnMenuItemClickListener(final IOnMenuItemClickListener pOnMenuItemClickListener) {
		mOnMenuItemClickListener = pOnMenuItemClickListener;
	}

	@Override
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		IMenuItem touched = null;
		float localX = 0;
		float localY = 0;
		for (final IMenuItem item : mMenuItems) {
			final Entity entity = (Entity) item;
			localX = pSceneTouchEvent.getX() - entity.getX();
			localY = pSceneTouchEvent.getY() - entity.getY();
			if (localX >= 0 && localY >= 0 && localX <= entity.getWidth() && localY <= entity.getHeight()) {
				touched = item;
				break;
			}
		}
		final IMenuItem selected = mSelectedMenuItem;
		if (selected != null && (touched != selected || pSceneTouchEvent.isActionUp())) {
			mSelectedMenuItem = null;
			selected.onUnselected();
		}
		if (touched == null) {
			return false;
		}
		if (pSceneTouchEvent.isActionDown()) {
			mSelectedMenuItem = touched;
			touched.onSelected();
		} else if (pSceneTouchEvent.isActionUp() && touched == selected) {
			return mOnMenuItemClickListener.onMenuItemClicked(this, touched, localX, localY);
		}
		return true;
	}

	public interface IOnMenuItemClickListener {
		boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY);
	}
}
