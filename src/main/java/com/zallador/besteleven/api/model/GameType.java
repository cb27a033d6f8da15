/*
 * Maps integer game type codes to named constants. A lookup falls back to League for unknown
 * codes, and two checks pick out league and cup team battle types.
 */
package com.zallador.besteleven.api.model;

import java.util.Arrays;

public enum GameType {
   League(1),
   FriendlyMatch(2),
   Cheer(3),
   NPCMatch(6),
   CupTeamBattleQualifyRound(50),
   CupTeamBattleTournament(60),
   CupTeamBattleBest16(61),
   CupTeamBattleQuarterFinals(62),
   CupTeamBattleSemiFinals(63),
   CupTeamBattle3rdPlaceMatch(64),
   CupTeamBattleFinals(65);

   /**
    * Codes are not contiguous. For example 4, 5 and 7 to 49 have no constant.
    */
   private int typeCode;

   private GameType(int typeCode) {
      this.typeCode = typeCode;
   }

   /**
    * Overloads the enum's built-in valueOf(String). It scans values() in declaration order and
    * returns the first match, so an unknown code such as 4 yields League rather than null or an
    * exception. Example: 62 returns CupTeamBattleQuarterFinals.
    */
   public static GameType valueOf(int code) {

      for(GameType type : values()) {
         if(type.typeCode == code) {
            return type;
         }
      }

      return League;
   }

   public boolean isLeagueMatch() {
      return this == League;
   }

   public boolean isCupTeamBattle() {
      // True for the seven cup constants, codes 50 and 60 to 65. The list is rebuilt on every
      // call.
      return Arrays.asList(new GameType[]{CupTeamBattleQualifyRound, CupTeamBattleTournament, CupTeamBattleBest16, CupTeamBattleQuarterFinals, CupTeamBattleSemiFinals, CupTeamBattle3rdPlaceMatch, CupTeamBattleFinals}).contains(this);
   }
}
