/*
 * Builds a reply to a match request: the requesting user's id, plus a response given as a
 * MatchRequest$Response. The response is stored both as the enum and as its name string under the
 * JSON key Response. equals and hashCode cover the id, the string and the enum.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

public class MatchRequest {
	@SerializedName("RequestUserId")
	private int requestUserId;
	@SerializedName("Response")
	private String response;

	private MatchRequest$Response responseEnum;

	public int getRequestUserId() {
		return requestUserId;
	}

	public String getResponse() {
		return response;
	}

	public MatchRequest$Response getResponseEnum() {
		return responseEnum;
	}

	/**
	 * Sets both fields together so the string always matches the enum's name; for example, approve
	 * gives "approve". The argument must be non-null because name() is called on it.
	 */
	public void setResponse(MatchRequest$Response responseEnum) {

		this.responseEnum = responseEnum;
		this.response = responseEnum.name();

	}

	public void setRequestUserId(int requestUserId) {
		this.requestUserId = requestUserId;
	}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MatchRequest that = (MatchRequest) o;

        if (requestUserId != that.requestUserId) return false;
        if (response != null ? !response.equals(that.response) : that.response != null)
            return false;
        // Enum constants are singletons, so an identity comparison suffices and also handles null
        // on both sides.
        return responseEnum == that.responseEnum;

    }

    @Override
    public int hashCode() {
        int result = requestUserId;
        result = 31 * result + (response != null ? response.hashCode() : 0);
        result = 31 * result + (responseEnum != null ? responseEnum.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MatchRequest{" +
                "requestUserId=" + requestUserId +
                ", response='" + response + '\'' +
                ", responseEnum=" + responseEnum +
                '}';
    }
}
