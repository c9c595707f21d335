/*
 * Holds a person's profile values: id, names, picture string, birth date, gender, weight and
 * height. The fields are public, so code can bypass the accessors, which simply read and write
 * them.
 */
package com.brimevel.habittrackerapp.model;

import java.io.Serializable;

public class MProfile implements Serializable {
    public int pId;
    public String pFullname;
    public String pPic;
    public String pFname;
    public String pLname;
    public String pDob;
    public String pGender;
    public float pWeight;
    public float pHeight;

    /**
     * Does nothing; the fields keep their defaults of 0, null and 0.0f until assigned.
     */
    public MProfile() {

    }

    public String getpDob() {
        return pDob;
    }

    public String getpFname() {
        return pFname;
    }

    public String getpFullname() {
        return pFullname;
    }

    public String getpGender() {
        return pGender;
    }

    public float getpHeight() {
        return pHeight;
    }

    /**
     * Returns the int pId widened to float, so an id of 5 comes back as 5.0f, while setpId still
     * takes an int.
     */
    public float getpId() {
        return pId;
    }

    public String getpLname() {
        return pLname;
    }

    public String getpPic() {
        return pPic;
    }

    public float getpWeight() {
        return pWeight;
    }

    public void setpDob(String pDob) { this.pDob = pDob; }

    public void setpFname(String pFname) { this.pFname = pFname; }

    public void setpFullname(String pFullname) { this.pFullname = pFullname; }

    public void setpGender(String pGender) { this.pGender = pGender; }

    public void setpHeight(float pHeight) { this.pHeight = pHeight; }

    public void setpId(int pId) {
        this.pId = pId;
    }

    public void setpLname(String pLname) { this.pLname = pLname; }

    public void setpPic(String pPic) { this.pPic = pPic; }

    public void setpWeight(float pWeight) { this.pWeight = pWeight; }
}
