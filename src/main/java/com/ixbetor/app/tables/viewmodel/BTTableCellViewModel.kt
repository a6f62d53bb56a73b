/*
 * Passes one table cell's model to observers through a single LiveData stream.
 */
package com.ixbetor.app.tables.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ixbetor.app.composetable.viewmodel.BTTableCellModel

class BTTableCellViewModel : ViewModel() {

    val tableCellData = MutableLiveData<BTTableCellModel>()

    fun updateCellData(rowCellModel: BTTableCellModel) {
        // Because it uses postValue, this can be called from any thread, and observers receive the
        // latest value.
        tableCellData.postValue(rowCellModel)
    }
}
