/*
 * Launches the program as a child JVM with the current Java home and class path, passing each
 * setting as a system property, and polls it until it answers HTTP. Callers then use get and send,
 * which share one HttpClient, and finally close, which terminates the child and blocks until it
 * has exited. The child's standard output and errors go to a temporary log file whose path appears
 * in the startup failure messages.
 */
package org.galrarel.server.e2e;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The program, started from its main class in a JVM of its own, on a free local port. */
final class ServerProcess implements AutoCloseable {
  /**
   * One client shared by every instance, since requests carry the port in their URI.
   */
  private static final HttpClient HTTP = HttpClient.newHttpClient();
  private final Process process;
  private final int port;

  private ServerProcess(Process process, int port) {
    this.process = process;
    this.port = port;
  }

  /**
   * Binding port 0 lets the operating system choose a free port. The socket is closed on return,
   * which releases the port for the server to bind.
   */
  static int freePort() throws IOException {
    try (ServerSocket socket = new ServerSocket(0)) {
      return socket.getLocalPort();
    }
  }

  /** Starts the program with the given settings and waits until it answers. */
  static ServerProcess start(Map<String, String> settings) throws Exception {
    int port = freePort();
    List<String> command = new ArrayList<>();
    command.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
    command.add("-cp");
    command.add(System.getProperty("java.class.path"));
    command.add("-Dquarkus.http.port=" + port);
    settings.forEach((k, v) -> command.add("-D" + k + "=" + v));
    // Starts the Quarkus generated main class directly, so it must already be on the test class
    // path.
    command.add("io.quarkus.runner.GeneratedMain");
    File log = File.createTempFile("server", ".log");
    Process process =
        new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log).start();
    ServerProcess server = new ServerProcess(process, port);
    // Up to 600 attempts with a 100 ms pause after each refused connection, roughly a minute. The
    // loop fails early if the child process has exited.
    for (int i = 0; i < 600; i++) {
      if (!process.isAlive()) {
        throw new IllegalStateException("The program stopped, see " + log);
      }
      try {
        // Any status counts as an answer. Only an IOException, such as a refused connection, means
        // the server is not up yet.
        if (server.get("/api/v1/config", Map.of()).statusCode() > 0) {
          return server;
        }
      } catch (IOException notYet) {
        Thread.sleep(100);
      }
    }
    // Stops the unresponsive child before failing, so no JVM is left running.
    server.close();
    throw new IllegalStateException("The program did not answer, see " + log);
  }

  HttpResponse<String> get(String path, Map<String, String> headers) throws Exception {
    return send("GET", path, null, headers);
  }

  HttpResponse<String> send(String method, String path, String json) throws Exception {
    return send(method, path, json, Map.of());
  }

  HttpResponse<String> send(String method, String path, String json, Map<String, String> headers)
      throws Exception {
    HttpRequest.Builder request =
        HttpRequest.newBuilder(URI.create("http://localhost:" + port + path))
            .method(
                method,
                json == null
                    ? HttpRequest.BodyPublishers.noBody()
                    : HttpRequest.BodyPublishers.ofString(json));
    // Content-Type is only sent along with a body.
    if (json != null) {
      request.header("Content-Type", "application/json");
    }
    headers.forEach(request::header);
    return HTTP.send(request.build(), HttpResponse.BodyHandlers.ofString());
  }

  @Override
  public void close() throws InterruptedException {
    // waitFor keeps close from returning until the child has exited, so a later start can reuse
    // what it held, such as the RocksDB directory.
    process.destroy();
    process.waitFor();
  }
}
