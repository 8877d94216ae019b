/*
 * Callback that receives one selected RewardRecord through onItemSelected.
 */
package app.redpacket.callback;

import app.model.RewardRecord;

public interface ItemSelectListener {

    void onItemSelected(RewardRecord item);
}
