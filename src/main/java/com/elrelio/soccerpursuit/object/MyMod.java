/*
 * Scale modifier that removes itself from the sprite s once it finishes, so the sprite does not
 * keep finished entries in its modifier list.
 */
package com.elrelio.soccerpursuit.object;

import com.elrelio.soccerpursuit.manager.ResourcesManager;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;

public class MyMod extends ScaleModifier{

	Sprite s;
	
	public MyMod(float pDuration, float pFromScale, float pToScale) {
		super(pDuration, pFromScale, pToScale);
	}
	
	public MyMod(float pDuration, float pFromScale, float pToScale, Sprite s) {
		super(pDuration, pFromScale, pToScale);
		this.s = s;
	}

	@Override
	protected void onModifierStarted(IEntity pItem) {
		super.onModifierStarted(pItem);
	}
	
	@Override
	protected void onModifierFinished(IEntity pItem) {
		super.onModifierFinished(pItem);
		// The removal is queued on the update thread instead of done inside the finish callback,
		// because that callback runs while the entity is still stepping its modifiers.
		ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable() {			
			@Override
			public void run() {
				s.unregisterEntityModifier(MyMod.this);				
			}
		});
		
	}
}
