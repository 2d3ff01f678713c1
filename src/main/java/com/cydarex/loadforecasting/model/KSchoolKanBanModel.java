/*
 * Empty Model role for KSchoolKanBanContract; it adds no behavior.
 */
package com.cydarex.loadforecasting.model;

import com.cydarex.loadforecasting.contract.KSchoolKanBanContract;

public class KSchoolKanBanModel implements KSchoolKanBanContract.Model {
}
