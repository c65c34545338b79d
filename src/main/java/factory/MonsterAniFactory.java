/*
 * Maps a monster aniid to a newly filled list of Ani. A switch picks the data-table objects for
 * that id, and a loop turns each one into an Ani through AniFactory.create in mode 0, keeping the
 * switch's order. Ground ids give a one-entry list and flying ids a four-entry list, so a caller
 * must know which kind it asked for before reading past index 0. Any id the switch does not name
 * throws IllegalArgumentException and returns nothing.
 */
package factory;

import java.util.ArrayList;
import java.util.List;

import com.beldarex.Ani;
import com.beldarex.monster.stage1.BL1_1effect;
import com.beldarex.monster.stage1.BL1_1shoot;
import com.beldarex.monster.stage1.FM1_1cast;
import com.beldarex.monster.stage1.FM1_1fly;
import com.beldarex.monster.stage1.GM1_1run;
import com.beldarex.monster.stage1.GM1_2run;
import com.beldarex.monster.stage1.GM1_3run;
import com.beldarex.monster.stage1.GM1_4run;
import com.beldarex.monster.stage2.BL2_1effect;
import com.beldarex.monster.stage2.BL2_1shoot;
import com.beldarex.monster.stage2.FM2_1cast;
import com.beldarex.monster.stage2.FM2_1fly;
import com.beldarex.monster.stage2.GM2_1run;
import com.beldarex.monster.stage2.GM2_2run;
import com.beldarex.monster.stage2.GM2_3run;
import com.beldarex.monster.stage2.GM2_4run;
import com.beldarex.monster.stage3.BL3_1effect;
import com.beldarex.monster.stage3.BL3_1shoot;
import com.beldarex.monster.stage3.BL3_2effect;
import com.beldarex.monster.stage3.BL3_2shoot;
import com.beldarex.monster.stage3.FM3_1cast;
import com.beldarex.monster.stage3.FM3_1fly;
import com.beldarex.monster.stage3.FM3_2cast;
import com.beldarex.monster.stage3.FM3_2fly;
import com.beldarex.monster.stage3.GM3_1run;
import com.beldarex.monster.stage3.GM3_2run;
import com.beldarex.monster.stage3.GM3_3run;
import com.beldarex.monster.stage5.BL5_1effect;
import com.beldarex.monster.stage5.BL5_1shoot;
import com.beldarex.monster.stage5.FM5_1cast;
import com.beldarex.monster.stage5.FM5_1fly;
import com.beldarex.monster.stage5.FM5_2cast;
import com.beldarex.monster.stage5.FM5_2fly;
import com.beldarex.monster.stage5.GM5_1run;
import com.beldarex.monster.stage5.GM5_2run;
import com.beldarex.monster.stage5.GM5_3run;

/**
 * A monster's animations by the aniid of table monster: tens digit = stage. Ground monsters
 * (11..53) get [run]; flying monsters (111..152) get [fly, cast, shoot, effect].
 */
public class MonsterAniFactory {

	public List<Ani> getAni(int aniid) {
		Object[] data;
		switch (aniid) {
		case 11: data = new Object[] { new GM1_1run() }; break;
		case 12: data = new Object[] { new GM1_2run() }; break;
		case 13: data = new Object[] { new GM1_3run() }; break;
		case 14: data = new Object[] { new GM1_4run() }; break;
		case 21: data = new Object[] { new GM2_1run() }; break;
		case 22: data = new Object[] { new GM2_2run() }; break;
		case 23: data = new Object[] { new GM2_3run() }; break;
		case 24: data = new Object[] { new GM2_4run() }; break;
		case 31: data = new Object[] { new GM3_1run() }; break;
		case 32: data = new Object[] { new GM3_2run() }; break;
		case 33: data = new Object[] { new GM3_3run() }; break;
		// The stage 4 classes have the same simple names as the stage 1 imports (GM1_1run and so
		// on). They are written with their full package because importing both would not compile.
		case 41: data = new Object[] { new com.beldarex.monster.stage4.GM1_1run() }; break;
		case 42: data = new Object[] { new com.beldarex.monster.stage4.GM1_2run() }; break;
		case 43: data = new Object[] { new com.beldarex.monster.stage4.GM1_3run() }; break;
		case 44: data = new Object[] { new com.beldarex.monster.stage4.GM1_4run() }; break;
		case 51: data = new Object[] { new GM5_1run() }; break;
		case 52: data = new Object[] { new GM5_2run() }; break;
		case 53: data = new Object[] { new GM5_3run() }; break;
		// Flying entries are always ordered fly, cast, shoot, effect. For example, 131 gives stage
		// 3's first flyer at index 0 and its shot at index 2.
		case 111:
			data = new Object[] { new FM1_1fly(), new FM1_1cast(),
					new BL1_1shoot(), new BL1_1effect() };
			break;
		case 121:
			data = new Object[] { new FM2_1fly(), new FM2_1cast(),
					new BL2_1shoot(), new BL2_1effect() };
			break;
		case 131:
			data = new Object[] { new FM3_1fly(), new FM3_1cast(),
					new BL3_1shoot(), new BL3_1effect() };
			break;
		case 132:
			data = new Object[] { new FM3_2fly(), new FM3_2cast(),
					new BL3_2shoot(), new BL3_2effect() };
			break;
		case 141:
			data = new Object[] { new com.beldarex.monster.stage4.FM1_1fly(),
					new com.beldarex.monster.stage4.FM1_1cast(),
					new com.beldarex.monster.stage4.BL1_1shoot(),
					new com.beldarex.monster.stage4.BL1_1effect() };
			break;
		case 151:
			data = new Object[] { new FM5_1fly(), new FM5_1cast(),
					new BL5_1shoot(), new BL5_1effect() };
			break;
		// 152 has its own fly and cast tables but reuses the BL5_1 shoot and effect tables of 151,
		// so both stage 5 flyers share those two animations.
		case 152:
			data = new Object[] { new FM5_2fly(), new FM5_2cast(),
					new BL5_1shoot(), new BL5_1effect() };
			break;
		default:
			// Ids that look like they fit the pattern but are not listed, such as 15, 34 or 112,
			// also end here and throw.
			throw new IllegalArgumentException("no monster animation " + aniid);
		}
		List<Ani> list = new ArrayList<Ani>();
		for (int i = 0; i < data.length; i++) {
			// If a data class lacks one of the public tables, create throws
			// IllegalArgumentException partway through the loop, and the partly filled list is
			// dropped.
			list.add(AniFactory.create(data[i], 0));
		}
		return list;
	}
}
