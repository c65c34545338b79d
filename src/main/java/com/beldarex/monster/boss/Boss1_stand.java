/*
 * Holds fixed integer tables and image file names for one boss pose, all filled in by the
 * constructor with no logic of its own. Each of the seven frame tables is a list of three-int rows
 * whose first value lies in 0 to 13, inside the fifteen rows of child. Each child row's column 0
 * is 0 for rows 0 to 10 and 1 to 4 for rows 11 to 14, inside the five entries of images. The seven
 * rows of collsison match the seven frames by count. Every field is public and mutable, so callers
 * read and may change the same arrays.
 */
package com.beldarex.monster.boss;

public class Boss1_stand {
  /**
   * Five slots, but the constructor sets only indices 0 to 3, so zero[4] keeps Java's default 0.
   */
  public int[] zero = new int[5];
  /**
   * Fifteen rows of six ints. Column 5 is never assigned, and any column not set below stays 0, as
   * child[2][1] and child[2][2] do.
   */
  public int[][] child = new int[15][6];
  public int[][][] frame = new int[7][][];
  public int[][] collsison = new int[7][4];
  /**
   * Indexed 0 to 4, and the child column 0 values set below (0 to 4) all fall inside that range.
   */
  public String[] images = new String[] { "jmltsz01.png", "jztx01.png", "jztx02.png", "jztx03.png", "jztx04.png" };

  public Boss1_stand() {
    zero[0] = 596;
    zero[1] = 224;
    zero[2] = 505;
    zero[3] = 428;

    // Rows 0 to 10 never set column 0, so it stays 0 for them.
    child[0][1] = 294;
    child[0][3] = 407;
    child[0][4] = 419;

    child[1][1] = 143;
    child[1][2] = 4;
    child[1][3] = 138;
    child[1][4] = 162;

    child[2][3] = 142;
    child[2][4] = 173;

    child[3][1] = 125;
    child[3][2] = 188;
    child[3][3] = 156;
    child[3][4] = 166;

    child[4][1] = 32;
    child[4][2] = 352;
    child[4][3] = 92;
    child[4][4] = 40;

    child[5][1] = 25;
    child[5][2] = 408;
    child[5][3] = 92;
    child[5][4] = 63;

    child[6][1] = 130;
    child[6][2] = 371;
    child[6][3] = 44;
    child[6][4] = 31;

    child[7][1] = 121;
    child[7][2] = 408;
    child[7][3] = 53;
    child[7][4] = 43;

    child[8][1] = 180;
    child[8][2] = 449;
    child[8][3] = 58;
    child[8][4] = 48;

    child[9][1] = 243;
    child[9][2] = 438;
    child[9][3] = 67;
    child[9][4] = 57;

    child[10][1] = 312;
    child[10][2] = 428;
    child[10][3] = 388;
    child[10][4] = 95;

    // Rows 11 to 14 set only columns 0, 3 and 4, so their columns 1 and 2 remain 0.
    child[11][0] = 1;
    child[11][3] = 108;
    child[11][4] = 107;

    child[12][0] = 2;
    child[12][3] = 116;
    child[12][4] = 114;

    child[13][0] = 3;
    child[13][3] = 127;
    child[13][4] = 122;

    child[14][0] = 4;
    child[14][3] = 136;
    child[14][4] = 119;
    // Frames 0 and 6 get 10 rows and frames 1 to 5 get 11, so code walking a frame needs
    // frame[k].length rather than a fixed count.
    frame[0] = new int[10][];

    // Row 0 of every frame is built with new int[3] and only slots 1 and 2 set, so its first value
    // is 0, the same as a literal row starting with 0.
    frame[0][0] = new int[3];
    frame[0][0][1] = 693;
    frame[0][0][2] = 229;

    frame[0][1] = new int[] { 1, 561, 293 };
    frame[0][2] = new int[] { 3, 591, 373 };
    frame[0][3] = new int[] { 4, 732, 564 };
    frame[0][4] = new int[] { 5, 763, 543 };
    frame[0][5] = new int[] { 6, 688, 541 };
    frame[0][6] = new int[] { 7, 687, 558 };
    frame[0][7] = new int[] { 8, 893, 561 };
    frame[0][8] = new int[] { 9, 945, 556 };
    frame[0][9] = new int[] { 10, 638, 584 };

    frame[1] = new int[11][];

    frame[1][0] = new int[3];
    frame[1][0][1] = 693;
    frame[1][0][2] = 231;

    frame[1][1] = new int[] { 1, 561, 295 };
    // The row in slot 2 is the one that varies between frames: it starts with 13 here and in frame
    // 5, 12 in frames 2 and 4, and 11 in frame 3. Frames 0 and 6 have no such row and put the row
    // starting with 3 there instead.
    frame[1][2] = new int[] { 13, 588, 392 };
    frame[1][3] = new int[] { 3, 591, 375 };
    frame[1][4] = new int[] { 4, 732, 564 };
    frame[1][5] = new int[] { 5, 763, 545 };
    frame[1][6] = new int[] { 6, 689, 542 };
    frame[1][7] = new int[] { 7, 688, 559 };
    frame[1][8] = new int[] { 8, 894, 563 };
    frame[1][9] = new int[] { 9, 946, 557 };
    frame[1][10] = new int[] { 10, 638, 584 };

    frame[2] = new int[11][];

    frame[2][0] = new int[3];
    frame[2][0][1] = 693;
    frame[2][0][2] = 233;

    frame[2][1] = new int[] { 1, 561, 297 };
    frame[2][2] = new int[] { 12, 596, 403 };
    frame[2][3] = new int[] { 3, 592, 377 };
    frame[2][4] = new int[] { 4, 731, 566 };
    frame[2][5] = new int[] { 5, 763, 547 };
    frame[2][6] = new int[] { 6, 689, 543 };
    frame[2][7] = new int[] { 7, 688, 560 };
    frame[2][8] = new int[] { 8, 894, 565 };
    frame[2][9] = new int[] { 9, 945, 558 };
    frame[2][10] = new int[] { 10, 638, 584 };

    frame[3] = new int[11][];

    frame[3][0] = new int[3];
    frame[3][0][1] = 693;
    frame[3][0][2] = 233;

    frame[3][1] = new int[] { 1, 561, 297 };
    frame[3][2] = new int[] { 11, 584, 401 };
    frame[3][3] = new int[] { 3, 592, 377 };
    frame[3][4] = new int[] { 4, 731, 566 };
    frame[3][5] = new int[] { 5, 763, 547 };
    frame[3][6] = new int[] { 6, 689, 543 };
    frame[3][7] = new int[] { 7, 688, 560 };
    frame[3][8] = new int[] { 8, 894, 565 };
    frame[3][9] = new int[] { 9, 945, 558 };
    frame[3][10] = new int[] { 10, 638, 584 };

    frame[4] = new int[11][];

    frame[4][0] = new int[3];
    frame[4][0][1] = 693;
    frame[4][0][2] = 233;

    frame[4][1] = new int[] { 1, 561, 297 };
    frame[4][2] = new int[] { 12, 596, 403 };
    frame[4][3] = new int[] { 3, 592, 377 };
    frame[4][4] = new int[] { 4, 731, 566 };
    frame[4][5] = new int[] { 5, 763, 547 };
    frame[4][6] = new int[] { 6, 689, 543 };
    frame[4][7] = new int[] { 7, 688, 560 };
    frame[4][8] = new int[] { 8, 894, 565 };
    frame[4][9] = new int[] { 9, 945, 558 };
    frame[4][10] = new int[] { 10, 638, 584 };

    frame[5] = new int[11][];

    frame[5][0] = new int[3];
    frame[5][0][1] = 693;
    frame[5][0][2] = 231;

    frame[5][1] = new int[] { 1, 561, 295 };
    // Frame 5 lists the row starting with 3 last rather than in slot 3, so code that depends on
    // row order sees a different sequence here than in frame 1.
    frame[5][2] = new int[] { 13, 590, 390 };
    frame[5][3] = new int[] { 4, 732, 564 };
    frame[5][4] = new int[] { 5, 763, 545 };
    frame[5][5] = new int[] { 6, 689, 542 };
    frame[5][6] = new int[] { 7, 688, 559 };
    frame[5][7] = new int[] { 8, 894, 563 };
    frame[5][8] = new int[] { 9, 946, 557 };
    frame[5][9] = new int[] { 10, 638, 584 };
    frame[5][10] = new int[] { 3, 591, 374 };

    // Holds the same rows, in the same order, as frame 0.
    frame[6] = new int[10][];

    frame[6][0] = new int[3];
    frame[6][0][1] = 693;
    frame[6][0][2] = 229;

    frame[6][1] = new int[] { 1, 561, 293 };
    frame[6][2] = new int[] { 3, 591, 373 };
    frame[6][3] = new int[] { 4, 732, 564 };
    frame[6][4] = new int[] { 5, 763, 543 };
    frame[6][5] = new int[] { 6, 688, 541 };
    frame[6][6] = new int[] { 7, 687, 558 };
    frame[6][7] = new int[] { 8, 893, 561 };
    frame[6][8] = new int[] { 9, 945, 556 };
    frame[6][9] = new int[] { 10, 638, 584 };

    // One four-int row for each frame index 0 to 6, each set by a literal that replaces the array
    // built at the field declaration.
    collsison[0] = new int[] { 597, 305, 420, 348 };
    collsison[1] = new int[] { 598, 312, 439, 339 };
    collsison[2] = new int[] { 590, 314, 452, 337 };
    collsison[3] = new int[] { 585, 314, 466, 337 };
    collsison[4] = new int[] { 586, 322, 440, 331 };
    collsison[5] = new int[] { 585, 322, 447, 330 };
    collsison[6] = new int[] { 588, 320, 454, 331 };
  }
}
