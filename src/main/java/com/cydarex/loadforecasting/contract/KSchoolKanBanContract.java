/*
 * Declares the empty View, Presenter and Model roles shared by the KSchoolKanBan classes.
 */
package com.cydarex.loadforecasting.contract;

public interface KSchoolKanBanContract {
    interface View {
    }

    interface Presenter {
    }

    interface Model {
    }
}
