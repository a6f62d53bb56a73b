package com.ixbetor.app.models.edu;

import java.io.Serializable;

/**
 * How many educators and students a class has.
 */
public class BTStudentEducatorCount implements Serializable {
    private int educatorCount;
    private int studentCount;

    public int getEducatorCount() {
        return educatorCount;
    }

    public int getStudentCount() {
        return studentCount;
    }
}
