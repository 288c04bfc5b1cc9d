// Stand-in for the engine's IEntity: the members every entity has (implemented by Entity).
package org.anddev.andengine.f;

import org.anddev.andengine.f.b.IEntityModifier;

public interface b_2 {
	/** setVisible */
	void a(boolean visible);

	/** setUserData */
	void a(Object userData);

	/** getUserData */
	Object A();

	/** registerEntityModifier */
	void a(IEntityModifier modifier);

	/** clearEntityModifiers */
	void t();

	/** registerUpdateHandler */
	void a(org.anddev.andengine.e.c.a_2 updateHandler);

	/** unregisterUpdateHandler */
	boolean b(org.anddev.andengine.e.c.a_2 updateHandler);

	/** clearUpdateHandlers */
	void i();

	/** setPosition (top-left, parent coordinates) */
	void c(float x, float y);

	/** getX */
	float n();

	/** getY */
	float o();

	/** getWidth (unscaled) */
	float b();

	/** getHeight (unscaled) */
	float c();

	/** setRotation (degrees, about the centre) */
	void c(float rotation);

	/** getRotation */
	float p();

	/** setScale (both axes, about the centre) */
	void f(float scale);

	/** setScaleX */
	void d(float scaleX);

	/** setScaleY */
	void e(float scaleY);

	/** getScaleX */
	float s();

	/** setBlendFunction (stored, unused) */
	void b(int sourceBlend, int destinationBlend);

	/** attachChild */
	void c(b_2 child);

	/** detachChild */
	boolean d(b_2 child);

	boolean isVisible();

	b_2 getParent();

	int getChildCount();

	b_2 getChild(int index);

	float getScaleY();
}
