/* Stand-in for AndEngine's IMenuItem: an entity in a MenuScene, known by its id. Nothing is drawn. */
package org.andengine.entity.scene.menu.item;

import org.andengine.entity.IEntity;

public interface IMenuItem extends IEntity {
	int getID();

	void onSelected();

	void onUnselected();
}
