#!/usr/bin/env bash
# Starts the stand-in for the app's HTTP backend (which can't be had): stubs/backend/Backend.java on
# $BACKEND_HOST:443 (default 127.0.0.1), in the foreground (run it in the background and stop it with stubs/backend/stop.sh).
# At first start it makes, in $BACKEND_DIR (default <repo>/target/backend, never committed):
#   server.p12      self-signed certificate for api.app.example, h5.app.example, api.weixin.qq.com + key
#   backend.crt     that certificate (PEM), for curl --cacert
#   truststore.p12  a trust store holding it (password changeit), for -Djavax.net.ssl.trustStore
#   hosts           the three names -> $BACKEND_HOST, for -Djdk.net.hosts.file
#   backend.pid     the server's pid
# Env: BACKEND_DIR, BACKEND_HOST (a loopback address, default 127.0.0.1), BACKEND_PORT (default 443),
# M2_REPO (default ~/.m2/repository).
set -euo pipefail
here="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
repo="$(cd "$here/../.." && pwd)"
dir="${BACKEND_DIR:-$repo/target/backend}"
port="${BACKEND_PORT:-443}"
host="${BACKEND_HOST:-127.0.0.1}"
pass=changeit
mkdir -p "$dir"

if [ ! -f "$dir/server.p12" ] || [ ! -f "$dir/truststore.p12" ]; then
  rm -f "$dir/server.p12" "$dir/backend.crt" "$dir/truststore.p12" "$dir/truststore.p12.tmp"
  keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=api.app.example" -ext "san=dns:api.app.example,dns:h5.app.example,dns:api.weixin.qq.com" \
    -keystore "$dir/server.p12" -storetype PKCS12 -storepass "$pass" -keypass "$pass"
  keytool -exportcert -rfc -alias backend -keystore "$dir/server.p12" -storetype PKCS12 -storepass "$pass" -file "$dir/backend.crt"
  keytool -importcert -noprompt -alias backend -file "$dir/backend.crt" \
    -keystore "$dir/truststore.p12.tmp" -storetype PKCS12 -storepass "$pass"
  mv "$dir/truststore.p12.tmp" "$dir/truststore.p12"
fi
printf '%s api.app.example\n%s h5.app.example\n%s api.weixin.qq.com\n' "$host" "$host" "$host" > "$dir/hosts"

m2="${M2_REPO:-$HOME/.m2/repository}"
gson="$m2/com/google/code/gson/gson/2.8.9/gson-2.8.9.jar"
if [ ! -f "$gson" ]; then
  mvn -q dependency:get -Dartifact=com.google.code.gson:gson:2.8.9
fi

rm -rf "$dir/classes"
javac -nowarn -encoding UTF-8 -cp "$gson" -d "$dir/classes" "$here"/*.java
echo $$ > "$dir/backend.pid"
BACKEND_HOST="$host" exec java -cp "$gson:$dir/classes" Backend "$dir/server.p12" "$pass" "$port" "$here/seed.json"
