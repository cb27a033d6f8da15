/*
 * The request methods a caller can choose; only POST and GET exist.
 */
package unnamed;

public enum HttpMethod{
	POST, GET
}
