/*
 * Stand-in for AndEngine's entity modifiers: runs over its duration on the entity that holds it,
 * calling onModifierStarted at the first update and onModifierFinished at the end. A finished
 * modifier stays registered until it is unregistered. Nothing is drawn.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;

public abstract class EntityModifier {
	private final float mDuration;
	private final float mFromValue;
	private final float mToValue;
	private float mSecondsElapsed;
	private boolean mStarted;
	private boolean mFinished;

	protected EntityModifier(final float pDuration, final float pFromValue, final float pToValue) {
		mDuration = pDuration;
		mFromValue = pFromValue;
		mToValue = pToValue;
	}

	public void onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		if (mFinished) {
			return;
		}
		if (!mStarted) {
			mStarted = true;
			onModifierStarted(pEntity);
		}
		mSecondsElapsed = Math.min(mDuration, mSecondsElapsed + pSecondsElapsed);
		onSetValue(pEntity, mFromValue + (mToValue - mFromValue) * (mSecondsElapsed / mDuration));
		if (mSecondsElapsed >= mDuration) {
			mFinished = true;
			onModifierFinished(pEntity);
		}
	}

	protected abstract void onSetValue(Entity pEntity, float pValue);

	protected void onModifierStarted(final IEntity pItem) {
	}

	protected void onModifierFinished(final IEntity pItem) {
	}
}
