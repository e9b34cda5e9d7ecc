package unnamed;

/**
 * A request to an API's service.
 */
public class ApiRequest {
}
