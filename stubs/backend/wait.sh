#!/usr/bin/env bash
# Waits until the stand-in for the app's HTTP backend (stubs/backend/start.sh) accepts connections on
# $BACKEND_HOST:$BACKEND_PORT (default 127.0.0.1:443) and its trust store exists. Bounded: $1 seconds (default 60);
# exits 1 on timeout.
here="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
dir="${BACKEND_DIR:-$(cd "$here/../.." && pwd)/target/backend}"
port="${BACKEND_PORT:-443}"
host="${BACKEND_HOST:-127.0.0.1}"
end=$(( $(date +%s) + ${1:-60} ))
while [ "$(date +%s)" -lt "$end" ]; do
  if [ -f "$dir/truststore.p12" ] && (exec 3<>"/dev/tcp/$host/$port") 2>/dev/null; then
    exit 0
  fi
  sleep 0.5
done
echo "backend not reachable on $host:$port after ${1:-60} s" >&2
exit 1
