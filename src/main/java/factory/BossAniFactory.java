/*
 * Turns a boss aniid into that boss's animation list. The switch picks four data objects in a
 * fixed order. Each one becomes an Ani through AniFactory.create in mode 0, and two nulls are
 * added, so the caller always gets six entries.
 */
package factory;

import java.util.ArrayList;
import java.util.List;

import com.beldarex.Ani;
import com.beldarex.monster.boss.Boss1_casting;
import com.beldarex.monster.boss.Boss1_skill;
import com.beldarex.monster.boss.Boss1_skill1;
import com.beldarex.monster.boss.Boss1_stand;
import com.beldarex.monster.boss.Boss2_casting;
import com.beldarex.monster.boss.Boss2_skill;
import com.beldarex.monster.boss.Boss2_skill1;
import com.beldarex.monster.boss.Boss2_stand;
import com.beldarex.monster.boss.Boss3_casting;
import com.beldarex.monster.boss.Boss3_skill;
import com.beldarex.monster.boss.Boss3_skill1;
import com.beldarex.monster.boss.Boss3_stand;
import com.beldarex.monster.boss.Boss4_casting;
import com.beldarex.monster.boss.Boss4_skill;
import com.beldarex.monster.boss.Boss4_skill1;
import com.beldarex.monster.boss.Boss4_stand;
import com.beldarex.monster.boss.Boss5_casting;
import com.beldarex.monster.boss.Boss5_skill;
import com.beldarex.monster.boss.Boss5_skill1;
import com.beldarex.monster.boss.Boss5_stand;

/**
 * A boss's animations by the aniid of table boss (the boss id 1..5): [stand, casting, skill,
 * skill1, null, null]; the last two slots go to a list nothing reads.
 */
public class BossAniFactory {

	public List<Ani> getAni(int aniid) {
		Object[] data;
		switch (aniid) {
		case 1:
			data = new Object[] { new Boss1_stand(), new Boss1_casting(),
					new Boss1_skill(), new Boss1_skill1() };
			break;
		case 2:
			data = new Object[] { new Boss2_stand(), new Boss2_casting(),
					new Boss2_skill(), new Boss2_skill1() };
			break;
		case 3:
			data = new Object[] { new Boss3_stand(), new Boss3_casting(),
					new Boss3_skill(), new Boss3_skill1() };
			break;
		case 4:
			data = new Object[] { new Boss4_stand(), new Boss4_casting(),
					new Boss4_skill(), new Boss4_skill1() };
			break;
		case 5:
			data = new Object[] { new Boss5_stand(), new Boss5_casting(),
					new Boss5_skill(), new Boss5_skill1() };
			break;
		default:
			// An aniid outside 1..5 throws here rather than returning a short list, so a returned
			// list always holds all four built animations.
			throw new IllegalArgumentException("no boss animation " + aniid);
		}
		List<Ani> list = new ArrayList<Ani>();
		// The list keeps the order of data, so index 0 is always the stand animation and index 3
		// the skill1 animation.
		for (int i = 0; i < data.length; i++) {
			// Every entry uses mode 0. If a data class lacks one of the public tables, create
			// throws IllegalArgumentException and no list is returned.
			list.add(AniFactory.create(data[i], 0));
		}
		// The two nulls fill indexes 4 and 5. Reading those slots gives null rather than an
		// IndexOutOfBoundsException, so any code that uses them must check for null.
		list.add(null);
		list.add(null);
		return list;
	}
}
