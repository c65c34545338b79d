/*
 * Plain data tables with no methods: nine image file names, child rows keyed by image index,
 * twelve frame entries that each point at one image with two more numbers, and twelve four-int
 * collision slots, as many as there are frames.
 */
package com.beldarex;

public class Boss2tx {
	/**
	 * Position matters, because child and frame rows refer to these names by index 0 to 8.
	 */
	public String[] images = {"jjtzc01.png", "jjtzc02.png", "jjtzc03.png",
			"jjtzc04.png", "jjtzc05.png", "jjtzc06.png", "jjtzc07.png",
			"jjtzc08.png", "jjtzc09.png"};
	public int[] zero = new int[] {300, 200, 800, 600, 0 };
	/**
	 * Each row holds six ints, and its first value matches the row's own position, 0 to 8.
	 */
	public int[][] child = new int[][] { 
			{0,0,1,310,292,0}, 
			{1,0,0,382,416,0}, 
			{2,0,0,390, 390,0}, 
			{3,0,0,406,389,0}, 
			{4,0,0,396,399,0}, 
			{5,0,0,268,273,0}, 
			{6,0,0,302,349,0}, 
			{7,0,12,302,350,0},
			{8,0,7,302,349,0}
			};
	/**
	 * 总图片列表 第n个九宫格图片 具体的图片索引
	 */
	public int[][][] frame = new int[][][] {
		{
			{0,549,295}
		},
		{
			{1,507,202}
		},
		{
			{2,503,206}
		},
		{
			{3,501,200}
		},
		{
			{4,512,197}
		},
		{
			{5,578,280}
		},
		{
			{6,556,204}
		},
		{
			{7,557,202}
		},
		{
			{8,558,204}
		},
		{
			{8,558,204}
		},
		{
			{8,558,204}
		},
		{
			{8,558,204}
		},
	};
	// 碰撞区域
	public int[][] collsison = new int[][] {
		new int[4],// 0
		new int[4],// 1
		new int[4],// 2
		new int[4],// 3
		new int[4],// 4
		new int[4],// 5
		new int[4],// 6
		new int[4],// 7
		new int[4],// 8
		new int[4],// 9
		new int[4],// 10
		new int[4] // 11
};
}
