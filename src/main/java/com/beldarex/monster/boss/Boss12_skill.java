/*
 * Declares an empty public class with no fields and no declared methods.
 */
package com.beldarex.monster.boss;

public class Boss12_skill {

}
