/*
 * Holds one stored text row, its description, fixed at construction.
 */
package com.sr.baps.janmangalnamavali.Model;

public class Vato {
    String desc;

    public Vato(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
