/*
 * Builds a BTVector3d by setting x, y and z on a new instance.
 */
package com.ixbetor.app.factories;

import com.ixbetor.serialize.math.BTVector3d;

public class BTVectorFactory {
    public static BTVector3d vector3d(double x, double y, double z) {
        BTVector3d vector = new BTVector3d();
        vector.setX(x);
        vector.setY(y);
        vector.setZ(z);
        return vector;
    }
}
