/*
 * Stand-in for the app's report server: prints each request (method, path, body), answers POSTs
 * with 200 and GET /config/<id> with stubs/config/<id>.json, 404 when there is none.
 * Run from the project's folder: java stubs/ReportServer.java [port]   (8090 by default)
 */
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class ReportServer
{
	public static void main(String[] args) throws Exception
	{
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			boolean post = exchange.getRequestMethod().equals("POST");
			System.out.println(exchange.getRequestMethod() + " " + path + " " + new String(exchange.getRequestBody().readAllBytes()));
			Path file = Path.of("stubs/config", path.substring(path.lastIndexOf('/') + 1) + ".json");
			boolean found = !post && path.startsWith("/config/") && Files.isRegularFile(file);
			byte[] answer = found ? Files.readAllBytes(file) : new byte[0];
			exchange.sendResponseHeaders(post || found ? 200 : 404, answer.length > 0 ? answer.length : -1);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		server.start();
	}
}
