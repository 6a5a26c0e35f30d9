/*
 * Serializable type with no fields; an instance carries no data.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.deleteConditionalMessage;

import java.io.Serializable;

public class DeleteConditionalAlert implements Serializable {
}
