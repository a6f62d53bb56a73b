package com.ixbetor.app.models;

import com.ixbetor.app.graphics.gen.BTGLPick;

/**
 * What the graphics found under a touch, with the screen point that was touched.
 */
public class BTPick {
    private final BTGLPick pick;
    private final int x;
    private final int y;

    public BTPick(BTGLPick pick, int x, int y) {
        this.pick = pick;
        this.x = x;
        this.y = y;
    }

    public BTGLPick getPick() {
        return pick;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
