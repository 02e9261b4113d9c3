package com.elrelio.soccerpursuit.object;

import com.elrelio.soccerpursuit.manager.ResourcesManager;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;

/**
 * Scale modifier that, when finished, hands the sprite s over to a second ScaleModifier and then
 * removes itself, chaining two scales. For example, this one scaling 1 to 1.5 followed by a
 * modifier scaling 1.5 back to 1 gives a pulse.
 */
public class MyMod2 extends ScaleModifier{

	private Sprite s;
	private ScaleModifier scale;
	
	public MyMod2(float pDuration, float pFromScale, float pToScale) {
		super(pDuration, pFromScale, pToScale);
	}
	
	public MyMod2(float pDuration, float pFromScale, float pToScale, Sprite s, ScaleModifier scale) {
		super(pDuration, pFromScale, pToScale);
		this.s = s;
		this.scale = scale;
	}

	@Override
	protected void onModifierStarted(IEntity pItem) {
		super.onModifierStarted(pItem);
	}
	
	@Override
	protected void onModifierFinished(IEntity pItem) {
		super.onModifierFinished(pItem);
		ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				// Both steps run together on the update thread, and the follow-up is registered
				// before this one is removed.
				s.registerEntityModifier(scale);
				s.unregisterEntityModifier(MyMod2.this);				
			}
		});
	}
	
}
