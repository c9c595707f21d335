/*
 * Pairs a boolean status flag with an int s_id; both stay false and 0 until their setters run.
 */
package com.brimevel.habittrackerapp.model;

import java.io.Serializable;

public class Status implements Serializable {
    private boolean status;
    private int s_id;

    public int getS_id() {
        return s_id;
    }

    public boolean isStatus() {
        return status;
    }

    public  Status(){

    }

    public void setS_id(int s_id) {
        this.s_id = s_id;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
