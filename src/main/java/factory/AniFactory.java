package factory;

import com.beldarex.Ani;
import com.beldarex.Boss12jn;
import com.beldarex.Boss12sf;
import com.beldarex.Boss12zl;
import com.beldarex.Boss2gj;
import com.beldarex.Boss2tx;
import com.beldarex.Boss2zl;
import com.beldarex.Boss3gj;
import com.beldarex.Boss3tx;
import com.beldarex.Boss3zl;
import com.beldarex.Boss4gj;
import com.beldarex.Boss4tx;
import com.beldarex.Boss4tx2;
import com.beldarex.Boss4zl;
import com.beldarex.Boss5sf;
import com.beldarex.Boss5tx;
import com.beldarex.Boss5zl;
import com.beldarex.Boss6sf;
import com.beldarex.Boss6tx;
import com.beldarex.Boss6zl;
import com.beldarex.BossT1;
import com.beldarex.Bztx;
import com.beldarex.Bztx2;
import com.beldarex.Bztx3;
import com.beldarex.Daoguang;
import com.beldarex.Feiniao;
import com.beldarex.Gjtx1;
import com.beldarex.Jyff;

/**
 * Animations by the ids of the database and of the modle bosses: 1-5 weapon hit effects, 6-7
 * player skills, 11 and 22-41 the modle bosses' animations; weapon swings by type and weapon id.
 */
public class AniFactory {
	public static final int TYPE_SWORD = 9;
	public static final int TYPE_BOW = 13;

	/** Sheets of the weapon swings, by weapon id 1..6. */
	private static final String[] WEAPON_IMAGES = { "ani_weapon1.png",
			"ani_weapon2.png", "ani_weapon3.png", "ani_weapon4.png",
			"ani_weapon5.png", "ani_weapon6.png" };

	/** The player's body box, shared with the run animation C4. */
	private static final int[] WEAPON_ZERO = { 0, 0, 100, 160, 0 };

	/** The sword reaches further right each frame; its box is the sword's hit box. */
	private static final int[][] SWORD_CHILD = { { 0, 0, 0, 130, 160, 0 },
			{ 0, 0, 0, 160, 160, 0 }, { 0, 0, 0, 190, 160, 0 },
			{ 0, 0, 0, 220, 160, 0 } };
	private static final int[][][] SWORD_FRAME = { { { 0, 0, 0 } },
			{ { 1, 0, 0 } }, { { 2, 0, 0 } }, { { 3, 0, 0 } } };
	private static final int[][] SWORD_COLLSISON = { { 50, 10, 80, 140 },
			{ 50, 10, 110, 140 }, { 50, 10, 140, 140 }, { 50, 10, 170, 140 } };

	/** The bow is drawn back and let go. */
	private static final int[][] BOW_CHILD = { { 0, 0, 0, 130, 160, 0 } };
	private static final int[][][] BOW_FRAME = { { { 0, 0, 0 } },
			{ { 0, -4, 0 } }, { { 0, -8, 0 } }, { { 0, 0, 0 } } };
	private static final int[][] BOW_COLLSISON = { { 0, 0, 130, 160 },
			{ -4, 0, 130, 160 }, { -8, 0, 130, 160 }, { 0, 0, 130, 160 } };

	public Ani getAni(int id) {
		return getAni(id, 0);
	}

	public Ani getAni(int id, int mode) {
		Object data;
		switch (id) {
		case 1: data = new Bztx(); break;
		case 2: data = new Bztx2(); break;
		case 3: data = new Bztx3(); break;
		case 4: data = new Gjtx1(); break;
		case 5: data = new Daoguang(); break;
		case 6: data = new Feiniao(); break;
		case 7: data = new Jyff(); break;
		case 11: data = new BossT1(); break;
		case 22: data = new Boss12jn(); break;
		case 24: data = new Boss12sf(); break;
		case 25: data = new Boss12zl(); break;
		case 26: data = new Boss2gj(); break;
		case 27: data = new Boss2tx(); break;
		case 28: data = new Boss2zl(); break;
		case 29: data = new Boss3gj(); break;
		case 30: data = new Boss3tx(); break;
		case 31: data = new Boss3zl(); break;
		case 32: data = new Boss4gj(); break;
		case 33: data = new Boss4tx(); break;
		case 34: data = new Boss4zl(); break;
		case 35: data = new Boss4tx2(); break;
		case 36: data = new Boss5tx(); break;
		case 37: data = new Boss5sf(); break;
		case 38: data = new Boss5zl(); break;
		case 39: data = new Boss6tx(); break;
		case 40: data = new Boss6sf(); break;
		case 41: data = new Boss6zl(); break;
		default: throw new IllegalArgumentException("no animation " + id);
		}
		return create(data, mode);
	}

	/**
	 * The player's attack with a weapon: type 9 swings a sword, 13 draws a bow.
	 */
	public Ani getAni(int type, int mode, int weaponId) {
		String[] images = { WEAPON_IMAGES[weaponId - 1] };
		switch (type) {
		case TYPE_SWORD:
			return Ani.createAnimation("1", WEAPON_ZERO, images, SWORD_CHILD,
					SWORD_FRAME, SWORD_COLLSISON, mode);
		case TYPE_BOW:
			return Ani.createAnimation("1", WEAPON_ZERO, images, BOW_CHILD,
					BOW_FRAME, BOW_COLLSISON, mode);
		default:
			throw new IllegalArgumentException("no weapon type " + type);
		}
	}

	/**
	 * Builds an Ani from the public tables of one of the com.beldarex data classes.
	 */
	static Ani create(Object data, int mode) {
		Class<?> c = data.getClass();
		try {
			return Ani.createAnimation("1", (int[]) c.getField("zero").get(data),
					(String[]) c.getField("images").get(data),
					(int[][]) c.getField("child").get(data),
					(int[][][]) c.getField("frame").get(data),
					(int[][]) c.getField("collsison").get(data), mode);
		} catch (NoSuchFieldException e) {
			throw new IllegalArgumentException(c.getName() + " has no table", e);
		} catch (IllegalAccessException e) {
			throw new IllegalArgumentException(c.getName() + " has no table", e);
		}
	}
}
