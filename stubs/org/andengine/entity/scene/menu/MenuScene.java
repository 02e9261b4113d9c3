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

	/**
	 * Does nothing here, so items stay where they were put; AndEngine's buildAnimations lays the
	 * items out through its menu animator.
	 */
	public void buildAnimations() {
	}

	public void setOnMenuItemClickListener(final IOnMenuItemClickListener pOnMenuItemClickListener) {
		mOnMenuItemClickListener = pOnMenuItemClickListener;
	}

	@Override
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		IMenuItem touched = null;
		for (final IMenuItem item : mMenuItems) {
			if (((Entity) item).contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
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
			final float[] local = ((Entity) touched).convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
			return mOnMenuItemClickListener.onMenuItemClicked(this, touched, local[0], local[1]);
		}
		return true;
	}

	public interface IOnMenuItemClickListener {
		boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY);
	}
}
