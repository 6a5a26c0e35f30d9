/*
 * Three menu item kinds: edit, delete and add.
 */
package com.calberex.mobiletradingpro.enums

enum class MenuItemType {
    EDIT, DELETE, ADD
}
