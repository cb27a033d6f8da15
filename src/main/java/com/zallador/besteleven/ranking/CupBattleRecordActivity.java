/*
 * Screen that inherits all of its behaviour from HeaderActivity and adds nothing.
 */
package com.zallador.besteleven.ranking;

import com.zallador.besteleven.application.HeaderActivity;

public class CupBattleRecordActivity extends HeaderActivity {

}
