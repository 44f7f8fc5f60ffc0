// A stand-in MongoDB server, not part of the program: mongo-java-server (the wire protocol, data
// in memory) on a local port, for running the program without a MongoDB installation.
// Run: java -cp <classpath with de.bwaldvogel:mongo-java-server> stubs/mongodb/MongoStandIn.java [PORT]

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

public class MongoStandIn {
  public static void main(String[] args) throws InterruptedException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 27017;
    MongoServer server = new MongoServer(new MemoryBackend());
    server.bind("localhost", port);
    Runtime.getRuntime().addShutdownHook(new Thread(server::shutdownNow));
    System.out.println("MongoDB stand-in at mongodb://localhost:" + port);
    Thread.currentThread().join();
  }
}
