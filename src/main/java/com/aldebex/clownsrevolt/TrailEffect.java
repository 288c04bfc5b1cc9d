/*
 * Drives two sprites, set through setFirst and setSecond, through paired animation chains.
 * setOffset stores spreadX, spreadY and baseY. startEffect and each play method then call t() on
 * both sprites and pass each one a newly built chain whose x and y arguments are those offsets
 * times fixed factors. Both setters must run first, because first and second start null; without
 * setOffset the offsets stay zero.
 */
package com.aldebex.clownsrevolt;

import org.anddev.andengine.b.a.a.a;
import org.anddev.andengine.f.b.f;
import org.anddev.andengine.f.b.g;
import org.anddev.andengine.f.b.h;
import org.anddev.andengine.f.b.k;
import org.anddev.andengine.f.b.o;

public class TrailEffect {
    org.anddev.andengine.f.c.c first;
    org.anddev.andengine.f.c.c second;
    int spreadX;
    int spreadY;
    float baseY;
    /**
     * Passed as the first argument to every h, k and o built below; with the default of 1.0,
     * playBurst passes 0.2.
     */
    float scale = 1.0F;

    /**
     * With spreadX 100, spreadY 200 and baseY 400, first gets x -10 and y 330, and second gets x
     * 50 and y 330. Their k values are mirrored as 20 and -20.
     */
    public void startEffect() {
        first.t();
        second.t();
        first.a(new f(new h(scale, first.n(), (float) -spreadX * 0.1F, first.o(), baseY - (float) spreadY * 0.35F, a.a()), new k(scale, 20F,
                0.0F), new o(scale, first.s(), 1.0F, 1.0F, 1.0F)));
        second.a(new f(new h(scale, second.n(), (float) spreadX * 0.5F, second.o(), baseY - (float) spreadY * 0.35F, a.a()), new k(scale, -20F
                , 0.0F), new o(scale, second.s(), 1.0F, 1.0F, 1.0F)));
    }

    public void setOffset(int x, int y, float top) {
        spreadX = x;
        spreadY = y;
        baseY = top;
    }

    public void setFirst(org.anddev.andengine.f.c.c sprite) {
        first = sprite;
    }

    /**
     * The x for first comes from first.b() × 0.55 rather than from spreadX. With spreadY 200 and
     * baseY 400, first's y is 310 and second's y is 270.
     */
    public void playBounce() {
        first.t();
        second.t();
        first.a(new f(new h(scale, first.n(), -(first.b() * 0.55F), first.o(), baseY - (float) spreadY * 0.45F, a.a()), new k(scale, first.p(),
                -15F), new o(scale, first.s(), 0.9F, 1.0F, 1.0F)));
        second.a(new f(new h(scale, second.n(), (float) spreadX * 0.55F, second.o(), baseY - (float) spreadY * 0.65F, a.a()), new k(scale, second
                .p(), 18F), new o(scale, first.s(), 0.5F, 0.75F, 0.5F)));
    }

    public void setSecond(org.anddev.andengine.f.c.c sprite) {
        second = sprite;
    }

    /**
     * With spreadX 100, spreadY 200 and baseY 400, first gets x -22 and y 330, and second gets x
     * 90 and y 290.
     */
    public void playShake() {
        first.t();
        second.t();
        first.a(new f(new h(scale, first.n(), (float) -spreadX * 0.22F, first.o(), baseY - (float) spreadY * 0.35F, a.a()), new k(scale, first
                .p(), -10F), new o(scale, first.s(), 0.75F, 1.0F, 1.0F)));
        second.a(new f(new h(scale, second.n(), (float) spreadX * 0.90F, second.o(), baseY - (float) spreadY * 0.55F, a.a()), new k(scale
                , second.p(), 10F), new o(scale, first.s(), 1.0F, 1.0F, 1.0F)));
    }

    /**
     * Second's chain is built and applied before first's. With spreadX 100, spreadY 200 and baseY
     * 400, second gets x 70 and y 280, and first gets x 64.5 and y 220.
     */
    public void playFlip() {
        first.t();
        second.t();
        second.a(new f(new h(scale, second.n(), (float) spreadX * 0.70F, second.o(), baseY - (float) spreadY * 0.6F, a.a()), new k(scale
                , second.p(), -5F), new o(scale, first.s(), 1.5F, 1.0F, 1.5F)));

        first.a(new f(new h(scale, second.n(), (float) spreadX * 0.645F, second.o(), baseY - (float) spreadY * 0.90F, a.a()), new k(scale
                , second.p(), 12F), new o(scale, first.s(), 0.5F, 1.0F, 1.5F)));
    }

    /**
     * Each sprite's f chain is wrapped in g with five more k steps made of ±40 pairs, mirrored in
     * sign between first and second. With spreadY 200 and baseY 400, both chains use y 300.
     */
    public void playBurst() {
        first.t();
        second.t();
        first.a(new g(new f(new h(scale * 0.2F, first.n(), (float) -spreadX * 0.1F, first
                .o(), baseY - (float) spreadY * 0.5F, a.a()), new k(scale * 0.20F, 20F, 0.0F), new o(scale * 0.20F, first.s
                (), 1.0F, 1.0F, 1.3F)), new k(scale * 0.20F, -40F, 0.0F), new k(scale * 0.20F, 0.0F, 40F), new k(scale * 0.2F
                , 40F, 0.0F), new k(scale * 0.20F, 0.0F, -40F), new k(scale * 0.2F, -40F, 0.0F)));
        second.a(new g(new f(new h(scale * 0.20F, second.n(), (float) spreadX * 0.5F, second
                .o(), baseY - (float) spreadY * 0.5F, a.a()), new k(scale * 0.20F, -20F, 0.0F), new o(scale * 0.20F,
                second.s(), 1.0F, 1.0F, 1.3F)), new k(scale * 0.20F, 40F, 0.0F), new k(scale * 0.2F, 0.0F, -40F), new k(scale
                * 0.20F, -40F, 0.0F), new k(scale * 0.2F, 0.0F, 40F), new k(scale * 0.20F, 40F, 0.0F)));
    }
}
