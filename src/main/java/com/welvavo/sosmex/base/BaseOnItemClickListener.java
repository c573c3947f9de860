/*
 * A callback that receives an item's int position and the item itself as a plain Object.
 */
package com.welvavo.sosmex.base;

public interface BaseOnItemClickListener {
    void onItemClickListener(int position, Object object);

}
