package com.elrelio.soccerpursuit.object;

import com.elrelio.soccerpursuit.manager.ResourcesManager;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.RotationModifier;

/**
 * Rotation modifier tied to a MySpinnigSprite. It records the target angle on the sprite when
 * built, keeps the sprite's escuta flag true while rotating and sets it false when done, then
 * removes itself on the update thread.
 */
public class MyRotateModifier extends RotationModifier{

	private MySpinnigSprite s;
	
	public MyRotateModifier(float pDuration, float pFromRotation, float pToRotation) {
		super(pDuration, pFromRotation, pToRotation);
	}
	
	public MyRotateModifier(float pDuration, float pFromRotation, float pToRotation, MySpinnigSprite s) {
		super(pDuration, pFromRotation, pToRotation);
		this.s = s;
		this.s.setAngle(pToRotation);
	}

	@Override
	protected void onModifierStarted(IEntity pItem) {
		super.onModifierStarted(pItem);
		s.setEscuta(true);
	}
	
	@Override
	protected void onModifierFinished(IEntity pItem) {
		super.onModifierFinished(pItem);
		s.setEscuta(false);
		// Wraps only the stored angle, not the sprite's rotation: a spin from 270 to 360 leaves
		// angle at 0.
		if(s.getAngle() >=360)
			s.setAngle(0);
		ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable() {			
			@Override
			public void run() {
				s.unregisterEntityModifier(MyRotateModifier.this);				
			}
		});
	}
}
