// Stand-in for the country picker's list helper (library not served by the registry): the countries whose checkbox is checked.
package com.cyratec.countrypicker.util

import com.cyratec.countrypicker.Country

fun List<Country>.filterCheckbox(): List<Country> = filter { it.isSelected }
