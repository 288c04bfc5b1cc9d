package com.aldebex.clownsrevolt;

import com.badlogic.gdx.physics.box2d.Body;

/**
 * Each tick adds 0.0625 radians to angle, wraps it by a full turn above 2π, then posts a transform
 * of body to the activity.
 */
class BodySpinner implements org.anddev.andengine.e.c.b.a {
final GameActivity activity;
		private final Body body;
		float angle;
		float posX;
		float posY;

		BodySpinner(GameActivity thead, Body aBody) {
			activity = thead;
			this.body = aBody;
			this.angle = this.body.getAngle();
			this.posX = this.body.getPosition().x;
			this.posY = this.body.getPosition().y;
		}

		@Override
		public void a(final org.anddev.andengine.e.c.b.b pTimerEvent) {
			
			angle = angle + 0.0625f;
			if (angle > 2 * Math.PI) {
				angle -= 2 * Math.PI;
			}
			activity.a(new BodyTransformTask(this,body));
			
		
		}
}
