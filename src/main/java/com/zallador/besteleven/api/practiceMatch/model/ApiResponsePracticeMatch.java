/*
 * Response type that binds the shared BaseApiResponse wrapper to AppDataPracticeMatch payload
 * data.
 */
package com.zallador.besteleven.api.practiceMatch.model;

import com.zallador.besteleven.api.model.AppDataPracticeMatch;
import com.zallador.besteleven.api.model.BaseApiResponse;

public class ApiResponsePracticeMatch extends BaseApiResponse<AppDataPracticeMatch> {
}
