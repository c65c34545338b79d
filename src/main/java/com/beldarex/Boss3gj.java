/*
 * Holds only constant integer and string tables, with no methods: thirteen image names, thirteen
 * child rows, and nine frames that refer to children by index.
 */
package com.beldarex;

public class Boss3gj{
public String images[] = {"jhqcj01.png","jhqcj02.png","jhqcj03.png","jhqcj04.png","jhqcj05.png","jhqcj06.png","jhqcj07.png","jhqcj08.png","jhqcj09.png","jhqcj10.png","jhqcj11.png","jhqcj12.png","jhqcj13.png"};
public int zero[] = {751, 631, 536, 369, 0,};
/**
 * Each row begins with an image index from 0 to 12, out of order after 6.
 */
public int[][] child = {
{0, 0, 0, 172, 356, 0,},
{1, 0, 0, 184, 156, 0,},
{2, 0, 0, 198, 329, 0,},
{3, 0, 0, 267, 191, 0,},
{4, 0, 0, 122, 246, 0,},
{5, 0, 0, 288, 220, 0,},
{6, 0, 0, 171, 318, 0,},
{9, 0, 0, 602, 386, 0,},
{8, 0, 0, 592, 366, 0,},
{7, 0, 0, 445, 288, 0,},
{12, 0, 0, 340, 316, 0,},
{11, 0, 0, 623, 458, 0,},
{10, 0, 0, 628, 412, 0,},
};
/**
 * Each frame lists triples led by a child index; across all frames each index appears exactly
 * once.
 */
public int[][][] frame = {
{{0, 1279, -330,}, {1, 1220, 26,},},
{{2, 1171, -12,}, {3, 1078, 317,},},
{{4, 1069, 385,}, {5, 926, 631,},},
{{6, 975, 498,}, {9, 760, 809,},},
{{8, 718, 779,},},
{{7, 715, 768,},},
{{12, 726, 736,},},
{{11, 716, 683,},},
{{10, 817, 797,},},
};
/**
 * Nine rows of four zeros, matching frame's nine entries.
 */
public int[][] collsison = {
{0,0,0,0,},
{0,0,0,0,},
{0,0,0,0,},
{0,0,0,0,},
{0,0,0,0,},
{0,0,0,0,},
{0,0,0,0,},
{0,0,0,0,},
{0,0,0,0,},
};
}
