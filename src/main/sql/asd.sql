-- The game database. The build turns this file into the asset asd.db3
-- (sqlite3 target/android/assets/asd.db3 < src/main/sql/asd.sql); MyDataBase copies that asset
-- to /data/data/com.pelmebex/databases on first start.
-- Item type codes in market and bag: 1 armor, 2 weapon, 3 mount, 4 skill.

-- Chapters on the world map: score 0 locked, 1 open.
CREATE TABLE stagebig (id INTEGER PRIMARY KEY, score INTEGER);
INSERT INTO stagebig VALUES (1, 1);
INSERT INTO stagebig VALUES (2, 0);
INSERT INTO stagebig VALUES (3, 0);
INSERT INTO stagebig VALUES (4, 0);
INSERT INTO stagebig VALUES (5, 0);

-- Rounds of each chapter: score 0 locked, 1 open.
CREATE TABLE stage (stageid INTEGER, roundid INTEGER, score INTEGER, PRIMARY KEY (stageid, roundid));
INSERT INTO stage VALUES (1, 1, 1);
INSERT INTO stage VALUES (1, 2, 0);
INSERT INTO stage VALUES (1, 3, 0);
INSERT INTO stage VALUES (1, 4, 0);
INSERT INTO stage VALUES (1, 5, 0);
INSERT INTO stage VALUES (2, 1, 0);
INSERT INTO stage VALUES (2, 2, 0);
INSERT INTO stage VALUES (2, 3, 0);
INSERT INTO stage VALUES (2, 4, 0);
INSERT INTO stage VALUES (2, 5, 0);
INSERT INTO stage VALUES (3, 1, 0);
INSERT INTO stage VALUES (3, 2, 0);
INSERT INTO stage VALUES (3, 3, 0);
INSERT INTO stage VALUES (3, 4, 0);
INSERT INTO stage VALUES (3, 5, 0);
INSERT INTO stage VALUES (4, 1, 0);
INSERT INTO stage VALUES (4, 2, 0);
INSERT INTO stage VALUES (4, 3, 0);
INSERT INTO stage VALUES (4, 4, 0);
INSERT INTO stage VALUES (4, 5, 0);
INSERT INTO stage VALUES (5, 1, 0);
INSERT INTO stage VALUES (5, 2, 0);
INSERT INTO stage VALUES (5, 3, 0);
INSERT INTO stage VALUES (5, 4, 0);
INSERT INTO stage VALUES (5, 5, 0);

-- Monsters of the rounds without a boss (boss rounds: 1-3 and round 5 of every chapter).
-- type 0 ground (aniid: chapter*10 + 1..4), type 1 flying (aniid: 100 + chapter*10 + 1..2).
CREATE TABLE monster (stageid INTEGER, roundid INTEGER, type INTEGER, hp INTEGER, power INTEGER, aniid INTEGER, speed INTEGER);
INSERT INTO monster VALUES (1, 1, 0, 40, 10, 11, 4);
INSERT INTO monster VALUES (1, 1, 1, 30, 8, 111, 4);
INSERT INTO monster VALUES (1, 2, 0, 45, 10, 11, 4);
INSERT INTO monster VALUES (1, 2, 0, 50, 12, 12, 5);
INSERT INTO monster VALUES (1, 2, 1, 35, 8, 111, 4);
INSERT INTO monster VALUES (1, 4, 0, 55, 12, 12, 5);
INSERT INTO monster VALUES (1, 4, 0, 60, 14, 13, 5);
INSERT INTO monster VALUES (1, 4, 0, 70, 14, 14, 4);
INSERT INTO monster VALUES (1, 4, 1, 40, 10, 111, 5);
INSERT INTO monster VALUES (2, 1, 0, 80, 16, 21, 5);
INSERT INTO monster VALUES (2, 1, 1, 60, 12, 121, 5);
INSERT INTO monster VALUES (2, 2, 0, 85, 16, 21, 5);
INSERT INTO monster VALUES (2, 2, 0, 90, 18, 22, 5);
INSERT INTO monster VALUES (2, 2, 1, 65, 12, 121, 5);
INSERT INTO monster VALUES (2, 3, 0, 95, 18, 22, 5);
INSERT INTO monster VALUES (2, 3, 0, 100, 20, 23, 6);
INSERT INTO monster VALUES (2, 3, 1, 70, 14, 121, 5);
INSERT INTO monster VALUES (2, 4, 0, 105, 20, 23, 6);
INSERT INTO monster VALUES (2, 4, 0, 110, 22, 24, 6);
INSERT INTO monster VALUES (2, 4, 1, 75, 14, 121, 6);
INSERT INTO monster VALUES (3, 1, 0, 140, 24, 31, 5);
INSERT INTO monster VALUES (3, 1, 1, 100, 18, 131, 5);
INSERT INTO monster VALUES (3, 2, 0, 150, 24, 31, 6);
INSERT INTO monster VALUES (3, 2, 0, 160, 26, 32, 6);
INSERT INTO monster VALUES (3, 2, 1, 110, 18, 131, 5);
INSERT INTO monster VALUES (3, 3, 0, 170, 26, 32, 6);
INSERT INTO monster VALUES (3, 3, 0, 180, 28, 33, 6);
INSERT INTO monster VALUES (3, 3, 1, 120, 20, 132, 6);
INSERT INTO monster VALUES (3, 4, 0, 180, 28, 31, 6);
INSERT INTO monster VALUES (3, 4, 0, 190, 30, 33, 7);
INSERT INTO monster VALUES (3, 4, 1, 125, 20, 131, 6);
INSERT INTO monster VALUES (3, 4, 1, 130, 22, 132, 6);
INSERT INTO monster VALUES (4, 1, 0, 220, 34, 41, 6);
INSERT INTO monster VALUES (4, 1, 1, 160, 26, 141, 6);
INSERT INTO monster VALUES (4, 2, 0, 230, 34, 41, 6);
INSERT INTO monster VALUES (4, 2, 0, 240, 36, 42, 6);
INSERT INTO monster VALUES (4, 2, 1, 170, 26, 141, 6);
INSERT INTO monster VALUES (4, 3, 0, 250, 36, 42, 7);
INSERT INTO monster VALUES (4, 3, 0, 260, 38, 43, 7);
INSERT INTO monster VALUES (4, 3, 1, 180, 28, 141, 6);
INSERT INTO monster VALUES (4, 4, 0, 270, 38, 43, 7);
INSERT INTO monster VALUES (4, 4, 0, 280, 40, 44, 7);
INSERT INTO monster VALUES (4, 4, 1, 190, 28, 141, 7);
INSERT INTO monster VALUES (5, 1, 0, 320, 46, 51, 7);
INSERT INTO monster VALUES (5, 1, 1, 230, 34, 151, 6);
INSERT INTO monster VALUES (5, 2, 0, 330, 46, 51, 7);
INSERT INTO monster VALUES (5, 2, 0, 340, 48, 52, 7);
INSERT INTO monster VALUES (5, 2, 1, 240, 34, 151, 7);
INSERT INTO monster VALUES (5, 3, 0, 350, 48, 52, 7);
INSERT INTO monster VALUES (5, 3, 0, 360, 50, 53, 8);
INSERT INTO monster VALUES (5, 3, 1, 250, 36, 152, 7);
INSERT INTO monster VALUES (5, 4, 0, 370, 50, 51, 8);
INSERT INTO monster VALUES (5, 4, 0, 380, 52, 53, 8);
INSERT INTO monster VALUES (5, 4, 1, 260, 36, 151, 7);
INSERT INTO monster VALUES (5, 4, 1, 270, 38, 152, 7);

-- Bosses, aniid = id. Boss 4 is the 1-3 boss (weak); round 4-5 reuses it with its own hp, cd and
-- power set in StageOne. Boss 1 is 1-5, 2 is 2-5, 3 is 3-5, 5 is 5-5.
CREATE TABLE boss (id INTEGER PRIMARY KEY, hp INTEGER, cd INTEGER, power INTEGER, power1 INTEGER, aniid INTEGER);
INSERT INTO boss VALUES (1, 2000, 40, 30, 40, 1);
INSERT INTO boss VALUES (2, 3500, 36, 45, 60, 2);
INSERT INTO boss VALUES (3, 6000, 32, 60, 80, 3);
INSERT INTO boss VALUES (4, 1200, 44, 20, 30, 4);
INSERT INTO boss VALUES (5, 18000, 26, 100, 130, 5);

-- Weapons: type 9 sword, 13 bow. mix is the highest damage, mini the lowest; effectaniid is the
-- hit effect animation.
CREATE TABLE weapon (id INTEGER PRIMARY KEY, type INTEGER, mix INTEGER, mini INTEGER, effectaniid INTEGER, speed INTEGER, name TEXT, marks TEXT, price INTEGER);
INSERT INTO weapon VALUES (1, 9, 40, 20, 3, 10, 'Short Sword', 'A plain blade', 100);
INSERT INTO weapon VALUES (2, 9, 70, 40, 4, 10, 'Long Sword', 'Longer reach', 600);
INSERT INTO weapon VALUES (3, 9, 120, 70, 5, 10, 'Great Sword', 'Heavy and sharp', 2500);
INSERT INTO weapon VALUES (4, 13, 30, 16, 1, 10, 'Short Bow', 'A plain bow', 100);
INSERT INTO weapon VALUES (5, 13, 56, 30, 2, 10, 'Long Bow', 'Strong pull', 700);
INSERT INTO weapon VALUES (6, 13, 100, 56, 1, 10, 'War Bow', 'Pierces armor', 2800);

-- Skills: hp is the damage, cd the cooldown in frames, aniid the skill animation (6 or 7),
-- containskillid the hit effect (0 none), soundid 0..11; type 1 lands on the nearest monster.
CREATE TABLE skill (id INTEGER PRIMARY KEY, hp INTEGER, cd INTEGER, aniid INTEGER, containskillid INTEGER, soundid INTEGER, name TEXT, price INTEGER, type INTEGER, level INTEGER);
INSERT INTO skill VALUES (1, 40, 150, 6, 1, 5, 'Bird Strike', 100, 0, 1);
INSERT INTO skill VALUES (2, 60, 200, 7, 2, 7, 'Thunder', 150, 1, 1);
INSERT INTO skill VALUES (3, 90, 180, 6, 3, 4, 'Fire Bird', 500, 0, 2);
INSERT INTO skill VALUES (4, 120, 240, 7, 4, 6, 'Shock', 900, 1, 2);
INSERT INTO skill VALUES (5, 160, 260, 6, 0, 5, 'Phoenix', 1500, 0, 3);
INSERT INTO skill VALUES (6, 200, 300, 7, 5, 7, 'Storm', 2000, 1, 3);

-- Armor (type 1); defense adds to the player's hp.
CREATE TABLE armor (id INTEGER PRIMARY KEY, name TEXT, defense INTEGER, price INTEGER, type INTEGER);
INSERT INTO armor VALUES (1, 'Leather Armor', 20, 100, 1);
INSERT INTO armor VALUES (2, 'Chain Mail', 60, 200, 1);
INSERT INTO armor VALUES (3, 'Plate Armor', 120, 1500, 1);

-- Mounts; hp adds to the player's hp.
CREATE TABLE mount (id INTEGER PRIMARY KEY, name TEXT, price INTEGER, hp INTEGER);
INSERT INTO mount VALUES (1, 'Pony', 100, 30);
INSERT INTO mount VALUES (2, 'Horse', 600, 80);
INSERT INTO mount VALUES (3, 'Warhorse', 2000, 150);

-- The shop catalogue.
CREATE TABLE market (id INTEGER, type INTEGER);
INSERT INTO market VALUES (1, 1);
INSERT INTO market VALUES (2, 1);
INSERT INTO market VALUES (3, 1);
INSERT INTO market VALUES (1, 2);
INSERT INTO market VALUES (2, 2);
INSERT INTO market VALUES (3, 2);
INSERT INTO market VALUES (4, 2);
INSERT INTO market VALUES (5, 2);
INSERT INTO market VALUES (6, 2);
INSERT INTO market VALUES (1, 3);
INSERT INTO market VALUES (2, 3);
INSERT INTO market VALUES (3, 3);
INSERT INTO market VALUES (1, 4);
INSERT INTO market VALUES (2, 4);
INSERT INTO market VALUES (3, 4);
INSERT INTO market VALUES (4, 4);
INSERT INTO market VALUES (5, 4);
INSERT INTO market VALUES (6, 4);

-- The single player (id 1) and the ids of what it wears.
CREATE TABLE player (id INTEGER PRIMARY KEY, money INTEGER, experience INTEGER, newplayer INTEGER, armorid INTEGER, swordid INTEGER, bowid INTEGER, mountid INTEGER, skill1id INTEGER, skill2id INTEGER);
INSERT INTO player VALUES (1, 300, 0, 1, 1, 1, 4, 1, 1, 2);

-- What the player owns: the starting outfit.
CREATE TABLE bag (id INTEGER, type INTEGER);
INSERT INTO bag VALUES (1, 1);
INSERT INTO bag VALUES (1, 2);
INSERT INTO bag VALUES (4, 2);
INSERT INTO bag VALUES (1, 3);
INSERT INTO bag VALUES (1, 4);
INSERT INTO bag VALUES (2, 4);

-- Tutorial hint step on the maps: 1 first hint, 0 none.
CREATE TABLE teach (id INTEGER PRIMARY KEY, teach INTEGER);
INSERT INTO teach VALUES (1, 1);

-- Login ids (one row, id 1).
CREATE TABLE user (id INTEGER PRIMARY KEY, user_id INTEGER, channel_id INTEGER, game_id INTEGER, apk_id INTEGER);
INSERT INTO user VALUES (1, 0, 0, 1, 0);

-- Payment point: 0 not paid.
CREATE TABLE fufei (id INTEGER PRIMARY KEY, fufeima INTEGER);
INSERT INTO fufei VALUES (1, 0);
