/*
 * Specializes ItemWrapper so that data holds a list of T.
 */
package com.fenbenor.beefmarketcentralphone.model

class ListWrapper<T>(
    data: List<T>
) : ItemWrapper<List<T>>(data)
